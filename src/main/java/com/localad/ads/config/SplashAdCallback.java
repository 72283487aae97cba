/*
 * Callback passed to the splash's app-open ad load. b stores the delivered object in the splash,
 * attaches the splash's adListener and shows it over the splash, so leaving the splash then
 * depends on that listener. a goes straight to jj5_MainActivity_1.
 */
package com.localad.ads.config;

import android.content.Intent;

import c.c.b.b.a.o;
import c.c.b.b.a.a0.a_2;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

/**
 * The splash screen's app-open load callback. A loaded ad is kept in the splash and shown over it,
 * and the splash's adListener then opens the main screen. A failed load opens the main screen at
 * once.
 */
public class SplashAdCallback extends a_2.a_3 {
    public final jj5_Splash_Screen splash;

    public SplashAdCallback(jj5_Splash_Screen splash) {
        this.splash = splash;
    }

    @Override
    public void b(Object ad) {
        // The cast expects the delivered object to be an a_2. The field stays readable afterwards;
        // the start runner checks it to report whether an ad was shown.
        splash.appOpenAd = (a_2) ad;
        splash.appOpenAd.setFullScreenContentCallback(splash.adListener);
        splash.appOpenAd.show(splash);
    }

    @Override
    public void a(o loadAdError) {
        Intent go = new Intent(splash, jj5_MainActivity_1.class);
        // No transition, as on the splash's other exits.
        go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splash.startActivity(go);
        // Finishing takes the splash off the back stack, so Back on the main screen cannot return
        // to it.
        splash.finish();
    }
}
