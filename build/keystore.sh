#!/bin/bash
# Run by Maven in generate-test-resources: makes the stand-in service's self-signed TLS keystore,
# which the test JVM also trusts, when it is missing.
set -e
cd "$(dirname "$0")/.."
ks=target/stubservice.p12
[ -f "$ks" ] || keytool -genkeypair -keystore "$ks" -storetype PKCS12 -storepass changeit -alias stub \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=adservice.example \
    -ext san=dns:adservice.example,dns:api.example -noprompt
