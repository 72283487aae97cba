/*
 * Checks jj5_AdMobAppOpenManager through the fields and calls it exposes. The application must
 * register one as activity lifecycle callbacks, and it must track the top activity. When the
 * process comes to the foreground it shows a held ad and then loads another. An ad older than four
 * hours counts as expired, and the pause path shows an ad only from a count of 1. Each test starts
 * from AppTestBase's reset state and builds its entry with config("on").
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import c.c.b.b.a.a0.a_2;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_AdMobAppOpenManager;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_2;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MyApp;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AppOpenAdTest extends AppTestBase {
    /**
     * One hour in milliseconds, the unit of loadTime and Date.getTime.
     */
    private static final long HOUR = 3600000;

    /** The manager that jj5_MyApp created, found among the application's lifecycle callbacks. */
    private static jj5_AdMobAppOpenManager manager() throws Exception {
        // Reads Application's private callback list by reflection. If jj5_MyApp registered no
        // manager, null is returned and the callers throw on first use.
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(RuntimeEnvironment.getApplication())) {
            if (callback instanceof jj5_AdMobAppOpenManager) {
                return (jj5_AdMobAppOpenManager) callback;
            }
        }
        return null;
    }

    /**
     * Plants a new ad and back-dates loadTime by age milliseconds. For example, age 0 means just
     * loaded, and 4 * HOUR + 1 means one millisecond past the limit.
     */
    private static a_2 freshAd(jj5_AdMobAppOpenManager manager, long age) {
        manager.appOpenAd = new a_2();
        manager.loadTime = new Date().getTime() - age;
        return manager.appOpenAd;
    }

    @Test
    public void appStartCreatesTheManagerThatFollowsActivitiesAndTheProcess() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof jj5_MyApp);
        jj5_AdMobAppOpenManager manager = manager();
        assertSame(jj5_MyApp.instance, manager.app);
        // Registering the process lifecycle provider makes ProcessLifecycleOwner follow activity
        // starts, which the foreground load checked below depends on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sydelio.kidgidejjfifth.lifecycle-process");
        config("on");
        ActivityController<jj5_MainActivity_2> below = Robolectric.buildActivity(jj5_MainActivity_2.class).setup();
        Activity top = Robolectric.buildActivity(jj5_MainActivity_2.class).setup().get();
        // A screen below that is destroyed later leaves the one on top as the target.
        below.pause().stop().destroy();
        assertSame(top, manager.currentActivity);
        // Coming to the foreground with no ad starts a load.
        idle();
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void foregroundShowsALoadedAdThenLoadsTheNext() throws Exception {
        config("on");
        jj5_AdMobAppOpenManager manager = manager();
        manager.currentActivity = Robolectric.buildActivity(jj5_MainActivity_2.class).setup().get();
        a_2 ad = freshAd(manager, 0);
        manager.onStart();
        // Runs only the first queued task, so isShowing is caught while the ad is up, before idle
        // lets it finish.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(jj5_AdMobAppOpenManager.isShowing);
        idle();
        assertFalse(jj5_AdMobAppOpenManager.isShowing);
        assertNotSame(ad, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        // With the status off, a second foreground leaves the held ad alone: it is neither shown
        // nor replaced.
        jj5_Splash_Screen.adConfigs.get(0).appOpenAdStatus = "off";
        ad = manager.appOpenAd;
        manager.onStart();
        idle();
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void aLoadedAdIsUsedForFourHours() throws Exception {
        config("on");
        jj5_AdMobAppOpenManager manager = manager();
        // One minute short of four hours, the ad is still available, so loadAd keeps it instead of
        // fetching another.
        a_2 ad = freshAd(manager, 4 * HOUR - 60000);
        assertTrue(manager.isAdAvailable());
        manager.loadAd();
        idle();
        assertSame(ad, manager.appOpenAd);
        // One millisecond past four hours, the ad is unavailable, so loadAd replaces it.
        ad = freshAd(manager, 4 * HOUR + 1);
        assertFalse(manager.isAdAvailable());
        manager.loadAd();
        idle();
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void thePausePathShowsOnlyOnce() throws Exception {
        config("on");
        // Starting at 1 lets the first pause show the ad. The show raises the count to 2, and at 2
        // the second pause neither shows nor replaces the ad.
        jj5_Splash_Screen.adConfigCount = 1;
        jj5_AdMobAppOpenManager manager = manager();
        Activity activity = Robolectric.buildActivity(jj5_MainActivity_2.class).setup().get();
        a_2 ad = freshAd(manager, 0);
        manager.onActivityPaused(activity);
        idle();
        assertNotSame(ad, manager.appOpenAd);
        assertEquals(2, jj5_Splash_Screen.adConfigCount);
        ad = manager.appOpenAd;
        manager.onActivityPaused(activity);
        idle();
        assertSame(ad, manager.appOpenAd);
        assertEquals(2, jj5_Splash_Screen.adConfigCount);
    }
}
