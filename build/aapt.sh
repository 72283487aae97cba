#!/bin/bash
# Run by Maven in generate-sources: puts each AAR's classes on the class path (by unpacking them
# into the output folders) and compiles our resources with the AARs' into R.java and target/app.ap_.
set -e
cd "$(dirname "$0")/.."
out=target/aars
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $(tr ':' ' ' < target/aars.txt); do
    dir="$out/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        */androidx/test/*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/app.ap_ ${extra:+--extra-packages "$extra"}
