/*
 * Static ad calls that every screen shares. Each loader takes its unit id from entry 0 of
 * jj5_Splash_Screen.adConfigs, so that list must hold an entry before any call, or get(0) throws
 * IndexOutOfBoundsException. The banner container and native template sit in static fields, so
 * their setters must run before the show call they should affect. A container or template set
 * later does not move an ad that was already placed. The network check does not touch any ad
 * state.
 */
package app.ads.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import c.c.b.b.a.AdView;
import c.c.b.b.a.NativeAd;
import c.c.b.b.a.f;
import c.c.b.b.a.n;

import com.google.android.ads.nativetemplates.TemplateView;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

/**
 * Loads the app's ads with the ad unit ids of the first remote config entry, and places banner and
 * native ads in the container and template set last.
 */
public class AdHelper {
    /**
     * Replaced on every load call, so a caller that kept the previous object holds a different
     * instance from the one the next load fills.
     */
    public static n interstitialAd;
    private static FrameLayout bannerContainer;
    private static TemplateView nativeTemplate;

    public static void loadInterstitialAd(Activity activity) {
        interstitialAd = new n(activity);
        interstitialAd.setAdUnitId(jj5_Splash_Screen.adConfigs.get(0).admobInterId);
        interstitialAd.loadAd(new f(new f.a_2()));
    }

    public static void setBannerContainer(FrameLayout container) {
        bannerContainer = container;
    }

    public static void setNativeTemplate(TemplateView template) {
        nativeTemplate = template;
    }

    /** With no container set yet, the banner is only loaded. */
    public static void showBannerAd(Activity activity) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(jj5_Splash_Screen.adConfigs.get(0).admobBannerId);
        if (bannerContainer != null) {
            bannerContainer.addView(banner);
        }
        banner.loadAd(new f(new f.a_2()));
    }

    /** The ad goes to the template set when this is called; with none set, it is only loaded. */
    public static void showNativeAd(Activity activity) {
        // Read at call time, not in the callback, so a template set after this call but before the
        // load ends is not the one that gets the ad.
        final TemplateView template = nativeTemplate;
        NativeAd.load(activity, jj5_Splash_Screen.adConfigs.get(0).admobNativeId, new NativeAd.Callback() {
            @Override
            public void onLoaded(NativeAd ad) {
                if (template != null) {
                    template.setNativeAd(ad);
                }
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return info != null && info.isConnected();
    }
}
