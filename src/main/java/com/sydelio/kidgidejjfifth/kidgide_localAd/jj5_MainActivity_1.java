/*
 * Runs the app's first main screen. onCreate registers a receiver that finishes the screen on an
 * "ACTION_CLOSE" broadcast and, once per stored flag, posts the package name to a remote counter.
 * It then shows or hides six promo tiles and native and banner ads based on the first entry of
 * jj5_Splash_Screen.adConfigs. The start and back actions open jj5_MainActivity_2 and
 * jj5_Exit_Activity. When the config says "on", that navigation first goes through the object in
 * AdHelper.interstitialAd, and its AdListener callbacks open the next screen. The receiver
 * registered in onCreate is released in onDestroy, so the two calls must stay paired.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.localad.common.data.DownloadCountHandler;
import app.ads.helper.AdHelper;
import c.c.b.b.a.AdListener;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class jj5_MainActivity_1 extends AppCompatActivity
{

    /**
     * Bound in onCreate right after setContentView. The click listeners are attached later in the
     * same method, so none of them runs before binding.
     */
    public ImageView startButton,shareButton,rateButton,privacyButton;
    /**
     * Six promo tiles that always get the same treatment: their visibility is set together and
     * every click calls openLinkInCustomTab.
     */
    public RelativeLayout qurekaLayout1,qurekaLayout2,qurekaLayout3,qurekaLayout4,qurekaLayout5,qurekaLayout6;

    /**
     * Set in onCreate and passed to unregisterReceiver in onDestroy. It holds the one instance
     * that was registered, because unregistering needs that same object.
     */
    public CloseReceiver closeReceiver;
    /**
     * Used only for the one-time download-count post in onCreate.
     */
    public AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * An inner, non-static class, so it can reach and finish the enclosing activity. Any sender of
     * an "ACTION_CLOSE" broadcast that reaches this receiver closes this screen.
     */
    public class CloseReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The filter built in onCreate admits only this action, so this check repeats the
            // filter's condition.
            if (intent.getAction().equals("ACTION_CLOSE"))
            {
                jj5_MainActivity_1.this.finish();
            }
        }
    }
    /**
     * Does not call super, so back never finishes this screen directly. Every branch leads to
     * jj5_Exit_Activity, either at once or from an ad callback.
     */
    @Override
    public void onBackPressed()
    {

        // A null or empty config list counts as "ads off", and the exit screen opens at once.
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
        {
            // An exact, case-sensitive match, unlike qurekaVisibility, which uses
            // equalsIgnoreCase. For example, "ON" here skips the ad.
            if (jj5_Splash_Screen.adConfigs.get(0).checkExitInter.equals("on"))
            {
                n interstitialHolder = AdHelper.interstitialAd;

                // When a() is true, a.show() runs and the code falls through to attach the
                // listener below. When it is false, the exit screen opens and the return skips the
                // listener.
                if (interstitialHolder.a())
                {
                    interstitialHolder.a.show();
                }
                else
                {
                    Intent intent = new Intent(jj5_MainActivity_1.this, jj5_Exit_Activity.class);
                    startActivity(intent);
                    return;
                }

                // From here on the listener drives navigation: onAdClosed or onAdFailedToLoad
                // opens jj5_Exit_Activity.
                interstitialHolder.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);

                        Intent intent = new Intent(jj5_MainActivity_1.this, jj5_Exit_Activity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdOpened()
                    {

                        // Requests another load through AdHelper for later use and bumps
                        // adOpenCount. That counter is a static on jj5_Splash_Screen that both
                        // main screens increment.
                        AdHelper.loadInterstitialAd(jj5_MainActivity_1.this);
                        jj5_Splash_Screen.adOpenCount++;
                    }

                    @Override
                    public void onAdLeftApplication()
                    {

                    }

                    @Override
                    public void onAdClosed()
                    {
                        Intent intent = new Intent(jj5_MainActivity_1.this, jj5_Exit_Activity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdImpression() {

                    }


                });

            }
            else
            {
                Intent intent = new Intent(jj5_MainActivity_1.this, jj5_Exit_Activity.class);
                startActivity(intent);
            }
        }

        else
        {
            Intent intent = new Intent(jj5_MainActivity_1.this, jj5_Exit_Activity.class);
            startActivity(intent);
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because they look up views in this
        // layout.
        setContentView(R.layout.jj5_main_activity_1);

        startButton = findViewById(R.id.btn_getstart);
        shareButton = findViewById(R.id.btn_share);
        rateButton = findViewById(R.id.btn_rate);
        privacyButton = findViewById(R.id.btn_privacy);

        qurekaLayout1 = findViewById(R.id.btn_qureka1);
        qurekaLayout2 = findViewById(R.id.btn_qureka2);
        qurekaLayout3 = findViewById(R.id.btn_qureka3);
        qurekaLayout4 = findViewById(R.id.btn_qureka4);
        qurekaLayout5 = findViewById(R.id.btn_qureka5);
        qurekaLayout6 = findViewById(R.id.btn_qureka6);

        // These two views reach AdHelper only when their first-screen flags are "on". Otherwise
        // they keep whatever the layout declares.
        TemplateView nativeAd = findViewById(R.id.admobnativetemplate);
        FrameLayout bannerAd = findViewById(R.id.ad_view_container);


        // Any exception from registration, the preferences read or the post is swallowed. The rest
        // of this block is skipped, but onCreate goes on to configure views and listeners.
        try {
            IntentFilter intentFilter = new IntentFilter("ACTION_CLOSE");
            closeReceiver = new CloseReceiver();
            registerReceiver(closeReceiver, intentFilter);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // True means the download count was already posted. A missing key reads as false, so
            // the post runs on the first onCreate after install or after app data is cleared.
            boolean countPosted = sharedPreferences.getBoolean("install_pref_vd", false);
            if (!countPosted)
            {
                RequestParams params = new RequestParams();
                params.put("packagename", getApplicationContext().getPackageName());
                // The request runs asynchronously. The flag below is written as soon as the
                // request is issued, before DownloadCountHandler gets a response, so the post is
                // attempted once per flag lifetime.
                httpClient.post("https://api.example/localadservice/updatedownloadcount.php", params, new DownloadCountHandler(this));

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("install_pref_vd", true);
                // apply() persists the flag in the background. Its in-memory value is updated at
                // once, so a later read in the same process sees true.
                editor.apply();
            }

        }
        catch (Exception ex){

        }


        // Without a config entry, the tiles keep their layout visibility and no native or banner
        // ad is requested.
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
        {
           // Case-insensitive. Any value other than "on" or "off", such as "hide", leaves every
           // tile as the layout declares it.
           if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("on"))
           {
               qurekaLayout1.setVisibility(View.VISIBLE);
               qurekaLayout2.setVisibility(View.VISIBLE);
               qurekaLayout3.setVisibility(View.VISIBLE);
               qurekaLayout4.setVisibility(View.VISIBLE);
               qurekaLayout5.setVisibility(View.VISIBLE);
               qurekaLayout6.setVisibility(View.VISIBLE);
           }
           else if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("off"))
           {
               qurekaLayout1.setVisibility(View.GONE);
               qurekaLayout2.setVisibility(View.GONE);
               qurekaLayout3.setVisibility(View.GONE);
               qurekaLayout4.setVisibility(View.GONE);
               qurekaLayout5.setVisibility(View.GONE);
               qurekaLayout6.setVisibility(View.GONE);
           }




            // These are the first screen's flags. The second screen reads checkNativeSecondAct and
            // checkBannerSecondAct instead.
            if (jj5_Splash_Screen.adConfigs.get(0).checkNativeFirstAct.equals("on"))
            {
                AdHelper.setNativeTemplate(nativeAd);
                AdHelper.showNativeAd(this);
            }

            if (jj5_Splash_Screen.adConfigs.get(0).checkBannerFirstAct.equals("on"))
            {
                AdHelper.setBannerContainer(bannerAd);
                AdHelper.showBannerAd(this);
            }

        }


        // Mirrors onBackPressed but uses checkFirstActInter and targets jj5_MainActivity_2.
        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
                {
                    if (jj5_Splash_Screen.adConfigs.get(0).checkFirstActInter.equals("on"))
                    {
                        n interstitialHolder = AdHelper.interstitialAd;

                        // The same a()/a.show() pattern: show and then attach the listener, or
                        // navigate at once and return.
                        if (interstitialHolder.a())
                        {
                            interstitialHolder.a.show();
                        }
                        else
                        {
                            Intent intent = new Intent(jj5_MainActivity_1.this, jj5_MainActivity_2.class);
                            startActivity(intent);
                            return;
                        }

                        interstitialHolder.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded()
                            {

                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);

                                Intent intent = new Intent(jj5_MainActivity_1.this, jj5_MainActivity_2.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdOpened()
                            {

                                // Same as on back: another load is requested and the shared
                                // adOpenCount goes up by one.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_1.this);
                                jj5_Splash_Screen.adOpenCount++;
                            }

                            @Override
                            public void onAdLeftApplication()
                            {

                            }

                            @Override
                            public void onAdClosed()
                            {
                                Intent intent = new Intent(jj5_MainActivity_1.this, jj5_MainActivity_2.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {

                            }


                        });

                    }
                    else
                    {
                        Intent intent = new Intent(jj5_MainActivity_1.this, jj5_MainActivity_2.class);
                        startActivity(intent);
                    }


                }

                else
                {
                    Intent intent = new Intent(jj5_MainActivity_1.this, jj5_MainActivity_2.class);
                    startActivity(intent);
                }



            }
        });

        // Tries the market: scheme first and falls back to an http store page, both built from
        // this app's package name.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened activity off the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK starts it in a new task instead of this
                // app's task.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                intent.addFlags(flags);
                try
                {
                    // Throws ActivityNotFoundException when no installed app handles the market:
                    // URI. Only that exception type leads to the web fallback.
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // Any failure while building or starting the chooser is swallowed, and the click
                // then does nothing.
                try
                {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");

                    // The shared text is a blank line, a recommendation line, a blank line and the
                    // store link with the package name, followed by two newlines.
                    String text = "\nLet me recommend you this application\n\n";
                    text = text + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT,text);
                    startActivity(Intent.createChooser(i, "choose one"));
                }
                catch (Exception e)
                {

                }

            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On success, return skips the toast. The toast shows when there is no config
                // entry or when parsing or opening privacyPolicy throws.
                if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
                {
                    try
                    {
                        Intent implicit = new Intent(Intent.ACTION_VIEW);
                        implicit.setData(Uri.parse(jj5_Splash_Screen.adConfigs.get(0).privacyPolicy));
                        startActivity(implicit);
                        return;
                    }
                    catch (Exception ex)
                    {

                    }
                }

                Toast.makeText(getApplicationContext(),"please connect internet connection",Toast.LENGTH_SHORT).show();

            }
        });

        // The six tile listeners are identical. Each one opens qurekaUrl from the first config
        // entry.
        qurekaLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });

        qurekaLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });

        qurekaLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });

        qurekaLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });

        qurekaLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });
        qurekaLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openLinkInCustomTab();

            }
        });

    }

    /**
     * Builds an ACTION_VIEW intent that carries the Custom Tabs session extra (a null binder) and
     * the instant-apps extra. A browser that supports Custom Tabs can open the URL as a tab, and
     * any other handler opens it as a normal link. A null or empty config list, a null URL or a
     * missing handler throws inside the try, and the error is only printed.
     */
    public void openLinkInCustomTab()
    {

        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(Uri.parse(jj5_Splash_Screen.adConfigs.get(0).qurekaUrl));

            // The null second argument passes no activity options.
            startActivity(intent, null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * onPause and onResume only call super.
     */
    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the receiver registered in onCreate so this activity no longer receives
        // "ACTION_CLOSE" after it is destroyed.
        unregisterReceiver(closeReceiver);
    }
}
