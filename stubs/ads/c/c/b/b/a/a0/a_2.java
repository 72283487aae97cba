// Stand-in for the ad SDK's app-open ad: no network, no ad content.
package c.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f;
import c.c.b.b.a.m;
import c.c.b.b.a.o;

/**
 * An app-open ad. A load always succeeds, and a shown ad is dismissed at once, in callbacks posted
 * to the main looper; the content callback is read when they run.
 */
public class a_2 {
    private m callback = new m();

    public static void load(Context context, String adUnitId, f request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void setFullScreenContentCallback(m callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and draws nothing, while the SDK shows the ad over it until the user
     * closes it.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.c());
        handler.post(() -> callback.a());
    }

    /** Load callback: b(ad) on success, a(error) on failure. */
    public static abstract class a_3 {
        public void b(Object ad) {}

        public void a(o error) {}
    }
}
