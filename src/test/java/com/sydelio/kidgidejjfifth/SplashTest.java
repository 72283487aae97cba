/*
 * Drives jj5_Splash_Screen along each path to the main screen: a real fetch from the local
 * StubService over TLS, answers fed straight to the response handler, storage permission results,
 * and a launch with no network. For most tests, fetch puts a RecordingClient into
 * splash.httpClient and calls fetchAdConfig, then returns the captured handler, so the test can
 * call onSuccess or onFailure itself with no network. Assertions read the static
 * jj5_Splash_Screen.adConfigs and adConfigCount, the next started activity, and ad state such as
 * zzzs.zzry().appId and AdHelper.interstitialAd.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.ads.helper.AdHelper;

import com.google.android.gms.internal.ads.zzzs;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.localad.ads.config.SplashConfig;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import example.service.StubService;

import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTestBase {
    /**
     * launch(true) grants both before the screen starts, while the permission test launches
     * without them and expects READ at index 1 of the request, the same order as the results
     * arrays it passes back.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Each JSON key of a config entry and the SplashConfig field it must reach. */
    private static final String[] KEYS_AND_FIELDS = {"admob_appid", "admobAppId", "admob_interid", "admobInterId",
            "admob_nativeid", "admobNativeId", "admob_bannerid", "admobBannerId", "appopenad_id", "appOpenAdId",
            "check_appopenad", "appOpenAdStatus", "check_qureka_btn", "qurekaVisibility", "qureka_url", "qurekaUrl",
            "check_ad_first_act_native", "checkNativeFirstAct", "check_ad_second_act_native", "checkNativeSecondAct",
            "check_ad_third_act_native", "checkNativeThirdAct", "check_ad_four_act_native", "checkNativeFourAct",
            "check_ad_five_act_native", "checkNativeFiveAct", "check_ad_exit_act_native", "checkNativeExitAct",
            "check_ad_first_act_banner", "checkBannerFirstAct", "check_ad_second_act_banner", "checkBannerSecondAct",
            "check_ad_third_act_banner", "checkBannerThirdAct", "check_ad_four_act_banner", "checkBannerFourAct",
            "check_ad_five_act_banner", "checkBannerFiveAct", "check_ad_exit_act_banner", "checkBannerExitAct",
            "check_ad_splash_inter", "checkSplashInter", "check_ad_first_act_inter", "checkFirstActInter",
            "check_ad_second_act_inter", "checkSecondActInter", "check_ad_third_act_inter", "checkThirdActInter",
            "check_ad_four_act_inter", "checkFourActInter", "check_ad_exit_inter", "checkExitInter",
            "check_ad_backpress_act_inter", "checkBackpressActInter", "privacypolicy", "privacyPolicy",
            "moreapps", "moreApps"};

    /**
     * The grant changes the shared application, so within one test any launch(false) has to come
     * before the first launch(true).
     */
    private static jj5_Splash_Screen launch(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(jj5_Splash_Screen.class).setup().get();
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due, so
     * delayed splash work fires without real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The cast assumes fetchAdConfig gave the client a JsonHttpResponseHandler, and a
     * ClassCastException here means it did not.
     */
    private static JsonHttpResponseHandler fetch(jj5_Splash_Screen splash) {
        RecordingClient client = new RecordingClient();
        splash.httpClient = client;
        splash.fetchAdConfig();
        return (JsonHttpResponseHandler) client.handler;
    }

    /**
     * Reads config.json anew on every call, so each call returns a fresh entry that a test may
     * change, as broken does, without touching other calls.
     */
    private static JSONObject serviceEntry() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(StubService.CONFIG))).getJSONObject("com.sydelio.kidgidejjfifth");
    }

    /**
     * Builds the answer shape StubService sends, success 1 with a data array, which is empty when
     * no entries are given.
     */
    private static JSONObject answer(JSONObject... entries) throws Exception {
        return new JSONObject().put("success", 1).put("data", new JSONArray(entries));
    }

    @Test
    public void loadsTheConfigFromTheServiceAndShowsTheAppOpenAdBeforeTheMainScreen() throws Exception {
        StubService.start();
        jj5_Splash_Screen splash = launch(true);
        idleFor(1000);
        // Polls for up to 400 × 25 ms = 10 s of real time and runs main-looper work between
        // sleeps, because the real HTTP answer comes from another thread, not from the paused
        // looper that idleFor controls.
        for (int i = 0; i < 400 && !splash.isFinishing(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(1, jj5_Splash_Screen.adConfigs.size());
        // zzzs records the app id of the last initialise call, so this shows the fetched
        // admob_appid reached the SDK.
        assertEquals(serviceEntry().getString("admob_appid"), zzzs.zzry().appId);
        // The interstitial's a() is true once its load callback has run and until it is shown, so
        // true means loaded but not yet shown.
        assertTrue(AdHelper.interstitialAd.a());
        assertNotNull(splash.appOpenAd);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(jj5_MainActivity_1.class.getName(), main.getComponent().getClassName());
        // Masking keeps only this one bit, so the check holds whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, main.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Test
    public void everyKeyReachesItsFieldAndAnotherSplashValueOpensTheMainScreenAtOnce() throws Exception {
        // Each value names its own key, so a key read into the wrong field fails with both names
        // in the message.
        JSONObject entry = new JSONObject();
        for (int i = 0; i < KEYS_AND_FIELDS.length; i += 2) {
            entry.put(KEYS_AND_FIELDS[i], "value of " + KEYS_AND_FIELDS[i]);
        }
        jj5_Splash_Screen splash = launch(true);
        fetch(splash).onSuccess(200, null, answer(entry));
        SplashConfig config = jj5_Splash_Screen.adConfigs.get(0);
        for (int i = 0; i < KEYS_AND_FIELDS.length; i += 2) {
            // getField finds only public fields, so every listed SplashConfig field has to be
            // public.
            assertEquals("value of " + KEYS_AND_FIELDS[i], SplashConfig.class.getField(KEYS_AND_FIELDS[i + 1]).get(config));
        }
        assertEquals(1, jj5_Splash_Screen.adConfigCount);
        // None of the made-up flag values is one the splash acts on, so it goes straight to the
        // main screen and no app-open ad is loaded.
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        assertNull(splash.appOpenAd);
        // A later splash in the same process replaces the config with the new answer.
        splash = launch(true);
        fetch(splash).onSuccess(200, null, answer(serviceEntry()));
        assertEquals(1, jj5_Splash_Screen.adConfigs.size());
        assertEquals(serviceEntry().getString("admob_appid"), jj5_Splash_Screen.adConfigs.get(0).admobAppId);
    }

    @Test
    public void aBadAnswerOrAnHttpFailureStillEndsOnTheMainScreen() throws Exception {
        jj5_Splash_Screen splash = launch(true);
        fetch(splash).onSuccess(200, null, answer());
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        splash = launch(true);
        fetch(splash).onSuccess(200, null, new JSONObject().put("success", 0));
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        JSONObject broken = serviceEntry();
        broken.remove("moreapps");
        splash = launch(true);
        // Of the two entries, only the complete one is kept, so adConfigs holds 1, and the splash
        // still starts the main screen and finishes.
        fetch(splash).onSuccess(200, null, answer(serviceEntry(), broken));
        assertEquals(1, jj5_Splash_Screen.adConfigs.size());
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        splash = launch(true);
        fetch(splash).onFailure(500, null, "server error", new Exception());
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        splash = launch(true);
        // The (byte[]) cast chooses the onFailure overload that takes the raw body, since a bare
        // null would match several overloads.
        fetch(splash).onFailure(0, null, (byte[]) null, new java.net.ConnectException());
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
    }

    @Test
    public void asksForStorageGoesOnWithEitherAndFinishesWhenBothAreDenied() {
        jj5_Splash_Screen splash = launch(false);
        idleFor(1000);
        // Robolectric records the permission request as a started activity, and its extra lists
        // the asked names in order.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[1]);
        int denied = PackageManager.PERMISSION_DENIED;
        RecordingClient client = new RecordingClient();
        splash.httpClient = client;
        // Request code 1 with WRITE denied and READ granted: one grant is enough to go on, and
        // exactly one post, the config fetch, reaches the client.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] {denied, PackageManager.PERMISSION_GRANTED});
        assertFalse(splash.isFinishing());
        assertEquals(1, client.posted.size());
        // With both denied the splash finishes without starting anything, so next gives null.
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] {denied, denied});
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void withoutANetworkOpensTheMainScreenAfterTwoSeconds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash is expected to skip the fetch, which leaves adConfigs
        // empty, and to open the main screen after a delay.
        shadowOf(cm).setActiveNetworkInfo(null);
        jj5_Splash_Screen splash = launch(true);
        // Nothing may start within 2900 ms and the main screen must start by 3100 ms, so the
        // delay, counted from launch, falls inside that window.
        idleFor(2900);
        assertNull(next(splash));
        idleFor(200);
        assertEquals(jj5_MainActivity_1.class.getName(), next(splash));
        assertTrue(jj5_Splash_Screen.adConfigs.isEmpty());
    }
}
