/*
 * Runs the second main screen, reached from the first screen's start button. Like the first
 * screen, it sets tile visibility and requests native and banner ads from the first
 * jj5_Splash_Screen.adConfigs entry, but it reads the "SecondAct" flags instead. Its start button
 * goes to jj5_MainActivity_3 and can be gated by the object in AdHelper.interstitialAd, whose
 * AdListener callbacks then do the navigation. The more button opens the configured moreApps link,
 * and back simply finishes the screen. No close receiver is registered here, so an "ACTION_CLOSE"
 * broadcast does not finish this screen.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;
import c.c.b.b.a.AdListener;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class jj5_MainActivity_2 extends AppCompatActivity
{

    /**
     * Bound in onCreate from btn_start and btn_more. This screen has no share, rate or privacy
     * buttons.
     */
    public ImageView startButton,moreButton;
    /**
     * The same six tile ids as the first screen, looked up in this screen's own layout.
     */
    public RelativeLayout qurekaLayout1,qurekaLayout2,qurekaLayout3,qurekaLayout4,qurekaLayout5,qurekaLayout6;


    /**
     * Works the same as the first screen's helper: a Custom Tabs-style ACTION_VIEW on qurekaUrl.
     * Any exception, including a null or empty config list, is caught and printed.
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

            startActivity(intent, null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed()
    {
        // Unlike the first screen, back shows no ad and opens no exit screen. It only ends this
        // activity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which find views in jj5_main_activity_2.
        setContentView(R.layout.jj5_main_activity_2);

        startButton = findViewById(R.id.btn_start);
        moreButton = findViewById(R.id.btn_more);

        qurekaLayout1 = findViewById(R.id.btn_qureka1);
        qurekaLayout2 = findViewById(R.id.btn_qureka2);
        qurekaLayout3 = findViewById(R.id.btn_qureka3);
        qurekaLayout4 = findViewById(R.id.btn_qureka4);
        qurekaLayout5 = findViewById(R.id.btn_qureka5);
        qurekaLayout6 = findViewById(R.id.btn_qureka6);

        // These views go to AdHelper only when the second-screen flags below are "on".
        TemplateView nativeAd = findViewById(R.id.admobnativetemplate);
        FrameLayout bannerAd = findViewById(R.id.ad_view_container);




        // With a null or empty config list, tile visibility stays as in the layout and no ad is
        // requested. The start button then opens jj5_MainActivity_3 directly.
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
        {
            // A case-insensitive match. Values other than "on" or "off" leave the tiles unchanged.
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



            // Exact, case-sensitive "on". These flags are separate from the first screen's
            // checkNativeFirstAct and checkBannerFirstAct.
            if (jj5_Splash_Screen.adConfigs.get(0).checkNativeSecondAct.equals("on"))
            {
                AdHelper.setNativeTemplate(nativeAd);
                AdHelper.showNativeAd(this);
            }

            if (jj5_Splash_Screen.adConfigs.get(0).checkBannerSecondAct.equals("on"))
            {
                AdHelper.setBannerContainer(bannerAd);
                AdHelper.showBannerAd(this);
            }

        }

        // The six tile handlers all delegate to openLinkInCustomTab, so a single qurekaUrl serves
        // every tile.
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



        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
                {
                    // Uses checkSecondActInter, not the first screen's start flag, with an
                    // exact, case-sensitive match. When the check below is false,
                    // jj5_MainActivity_3 opens at once; otherwise navigation waits for onAdClosed
                    // or onAdFailedToLoad.
                    if (jj5_Splash_Screen.adConfigs.get(0).checkSecondActInter.equals("on"))
                    {
                        n interstitialHolder = AdHelper.interstitialAd;

                        // When a() is true, a.show() runs and the listener below decides when
                        // jj5_MainActivity_3 opens. When it is false, the screen opens at once and
                        // the return skips the listener.
                        if (interstitialHolder.a())
                        {
                            interstitialHolder.a.show();
                        }
                        else
                        {
                            Intent intent = new Intent(jj5_MainActivity_2.this, jj5_MainActivity_3.class);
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

                                Intent intent = new Intent(jj5_MainActivity_2.this, jj5_MainActivity_3.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdOpened()
                            {

                                // Requests another load through AdHelper and adds one to
                                // jj5_Splash_Screen.adOpenCount, the counter the first screen also
                                // bumps.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_2.this);
                                jj5_Splash_Screen.adOpenCount++;
                            }

                            @Override
                            public void onAdLeftApplication()
                            {

                            }

                            @Override
                            public void onAdClosed()
                            {
                                Intent intent = new Intent(jj5_MainActivity_2.this, jj5_MainActivity_3.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {

                            }


                        });

                    }
                    else
                    {
                        Intent intent = new Intent(jj5_MainActivity_2.this, jj5_MainActivity_3.class);
                        startActivity(intent);
                    }
                }
                else
                {
                    Intent intent = new Intent(jj5_MainActivity_2.this, jj5_MainActivity_3.class);
                    startActivity(intent);
                }

            }
        });

        // The toast below is the fallback for every case where the link does not open.
        moreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0)
                {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. Because of the
                        // return, success skips the toast.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jj5_Splash_Screen.adConfigs.get(0).moreApps)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    } catch (Exception e) {
                    }
                }

                // Reached when there is no config entry, or when parsing or opening moreApps
                // throws.
                Toast.makeText(jj5_MainActivity_2.this,"Please Connect Internet...",Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * onPause and onResume add nothing beyond the superclass behaviour.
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
}
