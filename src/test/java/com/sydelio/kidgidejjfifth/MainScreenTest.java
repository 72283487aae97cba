/*
 * Exercises jj5_MainActivity_1: the intent each button starts, Back through the exit interstitial,
 * finishing on the ACTION_CLOSE broadcast, the web fallback when no store app resolves, and the
 * privacy toast when there is no config. It also checks the first-launch report, which is posted
 * only while the default shared preferences lack its record. The report test talks to StubService
 * over HTTP and waits for the logged reply; the other tests run only on the main looper.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import app.ads.helper.AdHelper;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Exit_Activity;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_2;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import example.service.StubService;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {
    /**
     * Store path suffix shared by the share text, the market link and the web fallback.
     */
    private static final String STORE = "details?id=com.sydelio.kidgidejjfifth";

    @Test
    public void buttonsOpenTheirPagesAndCloseBroadcastFinishes() {
        // Flags are off, so start opens screen 2 at once without the gate.
        config("off");
        jj5_MainActivity_1 main = launchMain();
        main.startButton.performClick();
        assertEquals(jj5_MainActivity_2.class.getName(), next(main));
        main.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/" + STORE));
        main.rateButton.performClick();
        assertEquals("market://" + STORE, shadowOf(main).getNextStartedActivity().getDataString());
        main.privacyButton.performClick();
        assertEquals("https://site.example/privacy", shadowOf(main).getNextStartedActivity().getDataString());
        main.onBackPressed();
        assertEquals(jj5_Exit_Activity.class.getName(), next(main));
        main.sendBroadcast(new Intent("ACTION_CLOSE"));
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstLaunchIsReportedOnceAndCountedByTheService() throws Exception {
        StubService.start();
        launchMain();
        // Polls up to 400 times at 25 ms each, about ten seconds, idling the looper so the
        // handler's callback can run.
        for (int i = 0; i < 400 && ShadowLog.getLogsForTag("DownloadCount").isEmpty(); i++) {
            Thread.sleep(25);
            idle();
        }
        String answer = ShadowLog.getLogsForTag("DownloadCount").get(0).msg;
        // substring(4) drops the three-digit status and the space the handler adds, leaving the
        // JSON body with the service's count.
        assertTrue(answer, new JSONObject(answer.substring(4)).getInt("count") > 0);
        // A second launch posts nothing, because the first launch recorded the report in
        // preferences.
        assertEquals(0, launchPosting().size());
        // Clearing the default preferences brings back the first-launch case, so the next launch
        // posts the package name again.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        assertEquals("packagename=com.sydelio.kidgidejjfifth", launchPosting().get(0));
    }

    /** Launches the main screen with a client that records what it posts instead of sending it. */
    private static List<String> launchPosting() {
        RecordingClient client = new RecordingClient();
        ActivityController<jj5_MainActivity_1> controller = Robolectric.buildActivity(jj5_MainActivity_1.class);
        // The client is replaced before setup, so the launch posts to the recorder and nothing is
        // sent.
        controller.get().httpClient = client;
        controller.setup();
        return client.posted;
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // market link fails and the app falls back to the web intent registered below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        jj5_MainActivity_1 main = launchMain();
        main.rateButton.performClick();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void privacyToastsWithoutConfig() {
        jj5_MainActivity_1 main = launchMain();
        main.privacyButton.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheExitInterstitialBeforeTheExitScreen() {
        // Every flag is off except the exit interstitial, so the only active gate is the one on
        // Back.
        config("off").checkExitInter = "on";
        jj5_MainActivity_1 main = launchMain();
        n shown = loadedInterstitial(main);
        main.onBackPressed();
        assertNull(next(main));
        idle();
        assertEquals(jj5_Exit_Activity.class.getName(), next(main));
        assertEquals(1, jj5_Splash_Screen.adOpenCount);
        // The shown ad is replaced by a new load, as on the start gate.
        assertTrue(AdHelper.interstitialAd != shown);
    }
}
