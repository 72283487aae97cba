/*
 * Base class for the Robolectric tests. The reset runs before and after every test, so static
 * state held by the app cannot carry over between tests. The helpers build a config entry, load or
 * fail AdHelper's interstitial, launch the main screen, drain the main looper and read the next
 * started activity. Most of them rely on idle(), because loads and gated navigation complete
 * through tasks posted to the main looper.
 */
package com.sydelio.kidgidejjfifth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.helper.AdHelper;
import c.c.b.b.a.AdListener;
import c.c.b.b.a.n;

import com.localad.ads.config.SplashConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_AdMobAppOpenManager;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Resets the app's static state around each test, and builds configs and loaded interstitials.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Records what the app posts, and the handler of the last post, instead of sending it. */
    public static class RecordingClient extends AsyncHttpClient {
        /**
         * One entry per post call, in call order, holding the params in their toString form.
         */
        public final List<String> posted = new ArrayList<>();
        public ResponseHandlerInterface handler;

        @Override
        public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
            posted.add(params.toString());
            handler = responseHandler;
            // Nothing is sent, so the stored handler is never called unless a test calls it.
            return null;
        }
    }

    @Before
    @After
    public void resetStaticState() throws Exception {
        // With adConfigs cleared, a test has no entry until it calls config, which is how the
        // no-config cases are set up.
        jj5_Splash_Screen.adConfigs.clear();
        jj5_Splash_Screen.adConfigCount = 0;
        jj5_Splash_Screen.adOpenCount = 0;
        AdHelper.interstitialAd = null;
        jj5_AdMobAppOpenManager.isShowing = false;
        // ProcessLifecycleOwner is a process singleton: bring it back to "no activity started".
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        // Zeroing the counters is not enough if the registry is already STARTED. Sending ON_STOP
        // moves it down, so the next activity start raises a fresh ON_START.
        LifecycleRegistry registry = (LifecycleRegistry) ((ProcessLifecycleOwner) owner).getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField searches only the object's own class, so name must be declared there,
        // not inherited.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** A config entry as the service sends it, with every flag set to the given value. */
    public static SplashConfig config(String flag) {
        SplashConfig c = new SplashConfig();
        c.admobAppId = "app-id";
        c.admobInterId = "inter-id";
        c.admobNativeId = "native-id";
        c.admobBannerId = "banner-id";
        c.appOpenAdId = "appopen-id";
        // Chained assignment gives every field in the chain the same flag value.
        c.appOpenAdStatus = c.qurekaVisibility = flag;
        c.checkNativeFirstAct = c.checkNativeSecondAct = c.checkNativeThirdAct = flag;
        c.checkNativeFourAct = c.checkNativeFiveAct = c.checkNativeExitAct = flag;
        c.checkBannerFirstAct = c.checkBannerSecondAct = c.checkBannerThirdAct = flag;
        c.checkBannerFourAct = c.checkBannerFiveAct = c.checkBannerExitAct = flag;
        c.checkFirstActInter = c.checkSecondActInter = c.checkThirdActInter = flag;
        c.checkFourActInter = c.checkExitInter = c.checkBackpressActInter = flag;
        // Fixed whatever the flag is, so even config("off") leaves this set to appopen.
        c.checkSplashInter = "appopen";
        c.qurekaUrl = "https://quiz.example/play";
        c.privacyPolicy = "https://site.example/privacy";
        c.moreApps = "https://store.example/more";
        // The entry is appended, not swapped in. Readers use entry 0, so a second call in one test
        // adds an entry they ignore.
        jj5_Splash_Screen.adConfigs.add(c);
        return c;
    }

    /** Loads AdHelper's interstitial as the splash does, and lets the load complete. */
    public static n loadedInterstitial(Activity activity) {
        AdHelper.loadInterstitialAd(activity);
        // idle runs the queued tasks that complete the load, so the returned object has finished
        // loading.
        idle();
        return AdHelper.interstitialAd;
    }

    /** Fails the pending load of AdHelper's interstitial, as the SDK reports it to the listener. */
    public static void failLoad() {
        // Takes the listener from the ad's private field named listener and reports error code 3
        // to it, so the app's listener reacts as it does to any failed load.
        AdListener listener = ReflectionHelpers.getField(AdHelper.interstitialAd, "listener");
        listener.onAdFailedToLoad(3);
    }

    public static jj5_MainActivity_1 launchMain() {
        return Robolectric.buildActivity(jj5_MainActivity_1.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the given one started, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call removes the intent it returns. Two calls in a row give the first started
        // activity and then the second, or null.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
