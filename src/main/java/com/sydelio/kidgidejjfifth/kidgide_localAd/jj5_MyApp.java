/*
 * Application class that installs MultiDex before anything else, stores itself in the static
 * instance and appContext fields, and creates a jj5_AdMobAppOpenManager bound to the app.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class jj5_MyApp extends Application {
    public static jj5_MyApp instance;
    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        if(appContext == null){
            appContext = this;
        }
        instance = this;
        createAppOpenManager();
        appContext = this;

    }
    /**
     * Does nothing until onCreate has set instance.
     */
    public static void createAppOpenManager(){
        if (instance!=null){
           new jj5_AdMobAppOpenManager(instance);
        }
    }

}
