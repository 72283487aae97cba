/*
 * Covers guide screens two to five. For screens two and three it checks start, more and back
 * through startMoreBack, plus the toast shown when there is no config. It also checks that screen
 * four's guide entries go through the gate, that Back there is delayed, and that screen five shows
 * the text passed in the bb4 extra. Screen N's start button leads to screen N + 1, and screen
 * four's entries open screen five.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.helper.AdHelper;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_2;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_3;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_4;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_5;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GuideScreensTest extends AppTestBase {

    /** Start goes through the gate to the next screen, More opens the config's link, Back finishes. */
    private void startMoreBack(Class<? extends Activity> screen, Class<?> nextScreen) {
        config("on");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        loadedInterstitial(activity);
        activity.findViewById(R.id.btn_start).performClick();
        assertNull(next(activity));
        idle();
        assertEquals(nextScreen.getName(), next(activity));
        // A load started without idling is still pending, so the next click opens the next screen
        // at once.
        AdHelper.loadInterstitialAd(activity);
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(nextScreen.getName(), next(activity));
        // Failing that pending load afterwards must not open the screen a second time, because no
        // ad was shown.
        failLoad();
        assertNull(next(activity));
        activity.findViewById(R.id.btn_more).performClick();
        // The link comes from moreApps in config entry 0.
        assertEquals("https://store.example/more", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void moreToastsWithoutConfig(Class<? extends Activity> screen) {
        // startMoreBack added an entry, so the list is cleared here to reach the no-config branch.
        jj5_Splash_Screen.adConfigs.clear();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(R.id.btn_more).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect Internet...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenTwo() {
        startMoreBack(jj5_MainActivity_2.class, jj5_MainActivity_3.class);
        moreToastsWithoutConfig(jj5_MainActivity_2.class);
    }

    @Test
    public void screenThree() {
        startMoreBack(jj5_MainActivity_3.class, jj5_MainActivity_4.class);
        moreToastsWithoutConfig(jj5_MainActivity_3.class);
    }

    @Test
    public void screenFourOpensGuidesThroughTheGateAndBackWaitsForTheAd() {
        config("on");
        jj5_MainActivity_4 menu = Robolectric.buildActivity(jj5_MainActivity_4.class).setup().get();
        loadedInterstitial(menu);
        menu.guideButton1.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle();
        // Guide entries pass their text to screen five in the bb4 extra, taken from the menu's
        // public text fields.
        assertEquals(menu.introText, shadowOf(menu).getNextStartedActivity().getStringExtra("bb4"));
        // Entries 5 and 6 never show the ad, loaded or not.
        loadedInterstitial(menu);
        menu.guideButton6.performClick();
        Intent guide = shadowOf(menu).getNextStartedActivity();
        assertEquals(jj5_MainActivity_5.class.getName(), guide.getComponent().getClassName());
        assertEquals(menu.howToStartText, guide.getStringExtra("bb4"));
        // Back on screen four does not finish the screen right away; it finishes only once idle
        // runs the pending ad work.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void screenFiveShowsTheTextItWasGiven() {
        Intent intent = new Intent().putExtra("bb4", "Guide text");
        jj5_MainActivity_5 page = Robolectric.buildActivity(jj5_MainActivity_5.class, intent).setup().get();
        assertEquals("Guide text", page.textView.getText().toString());
        assertEquals(View.VISIBLE, page.textView.getVisibility());
    }
}
