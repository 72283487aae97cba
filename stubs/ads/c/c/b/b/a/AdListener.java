// Stand-in for the ad SDK's ad listener.
package c.c.b.b.a;

/** Ad event callbacks, all empty, so callers override only the ones they need. */
public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}

    public void onAdImpression() {}
}
