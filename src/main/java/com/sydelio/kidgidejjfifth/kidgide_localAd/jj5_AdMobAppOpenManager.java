/*
 * Keeps at most one loaded app-open ad and tries to show it when the app returns to the
 * foreground, and once when an activity pauses. The constructor subscribes to per-activity
 * callbacks, which track the activity to show over, and to the process lifecycle, whose ON_START
 * starts a show attempt. loadAd stores a loaded ad in appOpenAd and stamps loadTime, isAdAvailable
 * accepts it for four hours, and showAdIfAvailable either shows it or requests a new one. Show
 * attempts read the first entry of jj5_Splash_Screen.adConfigs and need its appOpenAdStatus to be
 * "on".
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.c.b.b.a.f;
import c.c.b.b.a.m;
import c.c.b.b.a.o;
import c.c.b.b.a.a0.a_2;

import java.util.Date;

public class jj5_AdMobAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null until the first load succeeds, and null again once a shown ad's callback clears it.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final jj5_MyApp app;
    public Activity currentActivity;
    /**
     * Static, so every instance shares one flag; c() of the callback built in showAdIfAvailable
     * sets it and a() resets it.
     */
    public static boolean isShowing = false;
    /**
     * Stays 0 until the first load succeeds, which does no harm because isAdAvailable also
     * requires a non-null appOpenAd.
     */
    public long loadTime=0;
    /**
     * Both registrations happen here, so this must be built before activities start, or
     * currentActivity stays unset.
     */
    public jj5_AdMobAppOpenManager(jj5_MyApp app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Requests with the first adConfigs entry's appOpenAdId, so adConfigs must be non-null and
     * hold at least one entry.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        } else {
            loadCallback =
                    new a_2.a_3() {
                        @Override
                        public void b(Object ad) {
                            appOpenAd = (a_2) ad;

                            // The four-hour age check counts from this store, not from any later
                            // show.
                            loadTime = (new Date()).getTime();
                        }

                        // Nothing is stored on failure, so with no fresh ad held, the next
                        // showAdIfAvailable call takes its loadAd branch and requests again.
                        @Override
                        public void a(o loadAdError) {
                        }
                    };


            f request = new f(new f.a_2());
            a_2.load(app, jj5_Splash_Screen.adConfigs.get(0).appOpenAdId, request,1, loadCallback);
        }
    }

    /**
     * The window is four hours. An ad loaded at 10:00 is usable until just before 14:00.
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used for four hours
        return appOpenAd != null && (new Date().getTime()-loadTime < 4 * DateUtils.HOUR_IN_MILLIS);
    }

    public void showAdIfAvailable() {
        // isShowing blocks a second show while one is in progress, and isAdAvailable rejects a
        // null or stale ad; either case falls to loadAd.
        if (!isShowing && isAdAvailable()) {

            m fullScreenContentCallback =
                    new m() {
                        @Override
                        public void b(c.c.b.b.a.a_2 adError) {
                        }

                        @Override
                        public void a() {
                            // Clearing this before loadAd is required, because loadAd returns
                            // early while isAdAvailable holds, and the used ad would block a
                            // reload for up to four hours.
                            appOpenAd = null;
                            isShowing = false;
                            loadAd();
                        }

                        @Override
                        public void c() {
                            isShowing = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shows over the activity last recorded by onActivityStarted or onActivityResumed.
            appOpenAd.show(currentActivity);

        } else {

            loadAd();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The latest started or resumed activity becomes the show target. onActivityDestroyed sets
        // it back to null when that activity is destroyed.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // This only fires while adConfigCount equals 1, and the increment right after makes later
        // pauses skip it, even when showAdIfAvailable only started a load.
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
            if (jj5_Splash_Screen.adConfigCount==1 &&  jj5_Splash_Screen.adConfigs.get(0).appOpenAdStatus.equals("on") ) {
                showAdIfAvailable();
                jj5_Splash_Screen.adConfigCount++;
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check keeps a newer activity that has already replaced the destroyed one as the
        // target.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * for each activity, so this makes one show attempt per return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
            if (jj5_Splash_Screen.adConfigs.get(0).appOpenAdStatus.equals("on")) {

                showAdIfAvailable();

            }

        }

    }
}
