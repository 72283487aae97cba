/*
 * Checks three cases of the gate on jj5_MainActivity_1's start button: flag on with a loaded ad,
 * flag on with the ad still loading, and flag off or no config. All three end on
 * jj5_MainActivity_2, but they differ in when that screen opens and whether adOpenCount rises.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.helper.AdHelper;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_2;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import org.junit.Test;

/** The gate in front of screen 2, as every screen's start button has it. */
public class InterstitialGateTest extends AppTestBase {

    @Test
    public void onAndLoadedOpensTheNextScreenOnlyAfterTheAdCloses() {
        config("on");
        jj5_MainActivity_1 main = launchMain();
        n shown = loadedInterstitial(main);
        main.startButton.performClick();
        // Nothing starts on the click itself. The next screen opens only once idle lets the shown
        // ad close.
        assertNull(next(main));
        idle();
        assertEquals(jj5_MainActivity_2.class.getName(), next(main));
        assertNull(next(main));
        // The opened ad was counted and a new one loaded for the next gate.
        assertEquals(1, jj5_Splash_Screen.adOpenCount);
        assertTrue(AdHelper.interstitialAd != shown && AdHelper.interstitialAd.a());
    }

    @Test
    public void onButNotLoadedOpensTheNextScreenAtOnce() {
        config("on");
        jj5_MainActivity_1 main = launchMain();
        AdHelper.loadInterstitialAd(main);
        main.startButton.performClick();
        assertEquals(jj5_MainActivity_2.class.getName(), next(main));
        // Nothing was shown, so a failing load does not open the screen again.
        failLoad();
        idle();
        assertNull(next(main));
        assertEquals(0, jj5_Splash_Screen.adOpenCount);
    }

    @Test
    public void offOrNoConfigNeverShowsTheAd() {
        // With no config call, adConfigs is empty, and the button still opens screen 2 directly
        // without reading entry 0.
        jj5_MainActivity_1 main = launchMain();
        main.startButton.performClick();
        assertEquals(jj5_MainActivity_2.class.getName(), next(main));
        // With the flag off, a loaded ad must also be skipped and the button must go straight
        // through.
        config("off");
        n loaded = loadedInterstitial(main);
        main.startButton.performClick();
        assertEquals(jj5_MainActivity_2.class.getName(), next(main));
        assertTrue(loaded.a());
    }
}
