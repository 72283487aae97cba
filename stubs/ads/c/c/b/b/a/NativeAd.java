// Stand-in for the ad SDK's native ad and its loader: no network, no ad content.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A native ad for one ad unit; load hands a new one to the callback on the main looper. */
public class NativeAd {
    public final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, Callback callback) {
        // Always succeeds here without any request, while SDK ad loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new NativeAd(adUnitId)));
    }

    /** Receives a loaded native ad. */
    public interface Callback {
        void onLoaded(NativeAd ad);
    }
}
