// Stand-in for the ad SDK's interstitial ad: no network, no ad content.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad. A load completes, and a shown ad is dismissed at once, in callbacks posted
 * to the main looper; the listener is read when they run.
 */
public class n {
    /** Callers show the ad through this field: {@code ad.a.show()}. */
    public final n a = this;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener();
    private boolean loaded;

    public n(Context context) {}

    /**
     * Ignores the id, and every load succeeds, while the SDK requests an ad for the id and can
     * fail.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** True once loaded, false again after it has been shown. */
    public boolean a() {
        return loaded;
    }

    public void loadAd(f request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        loaded = false;
        handler.post(() -> listener.onAdOpened());
        handler.post(() -> listener.onAdClosed());
    }
}
