/*
 * Builds a menu screen from the static list jj5_Splash_Screen.adConfigs, which must be filled
 * before this activity starts. onCreate binds the views, uses the first config entry to show or
 * hide the six link layouts, and hands the native and banner views to AdHelper. It then wires the
 * clicks: the six layouts open one shared link through openLink, start may show an interstitial
 * before moving on, and more opens a second link. The same static list and the counter
 * jj5_Splash_Screen.adOpenCount are shared with other screens.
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

/**
 * Menu screen whose extra buttons and AdHelper calls depend on the first entry of
 * jj5_Splash_Screen.adConfigs. Start always leads to jj5_MainActivity_4.
 */
public class jj5_MainActivity_3 extends AppCompatActivity {

    /**
     * Public fields set once in onCreate; they stay null if read before it runs.
     */
    public ImageView startButton,moreButton;
    /**
     * The six layouts behave the same way: visibility comes from one flag and each click goes to
     * openLink.
     */
    public RelativeLayout qureka1Layout,qureka2Layout,qureka3Layout,qureka4Layout,qureka5Layout,qureka6Layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.jj5_main_activity_3);

        // These lookups work only after setContentView above has inflated the layout; a missing id
        // leaves a null that makes the setVisibility or setOnClickListener calls below throw.
        startButton=findViewById(R.id.btn_start);
        moreButton=findViewById(R.id.btn_more);
        qureka1Layout=findViewById(R.id.btn_qureka1);
        qureka2Layout=findViewById(R.id.btn_qureka2);
        qureka3Layout=findViewById(R.id.btn_qureka3);
        qureka4Layout=findViewById(R.id.btn_qureka4);
        qureka5Layout=findViewById(R.id.btn_qureka5);
        qureka6Layout=findViewById(R.id.btn_qureka6);



        // Both views are passed to AdHelper only when their flags below are "on"; otherwise they
        // keep whatever the layout gives them.
        TemplateView quizNative=findViewById(R.id.admobnativetemplate);
        FrameLayout viewContainer=findViewById(R.id.ad_view_container);

        // Only the first config entry is read. With no entries, visibility comes from the layout
        // and none of the AdHelper calls run.
        if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0){

            // qurekaVisibility ignores case, but the ad flags below must be exactly "on". A value that
            // is neither "on" nor "off" leaves the six layouts as the layout file sets them.
            if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("on"))
            {
                qureka1Layout.setVisibility(View.VISIBLE);
                qureka2Layout.setVisibility(View.VISIBLE);
                qureka3Layout.setVisibility(View.VISIBLE);
                qureka4Layout.setVisibility(View.VISIBLE);
                qureka5Layout.setVisibility(View.VISIBLE);
                qureka6Layout.setVisibility(View.VISIBLE);
            }

            else if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("off"))
            {
                qureka1Layout.setVisibility(View.GONE);
                qureka2Layout.setVisibility(View.GONE);
                qureka3Layout.setVisibility(View.GONE);
                qureka4Layout.setVisibility(View.GONE);
                qureka5Layout.setVisibility(View.GONE);
                qureka6Layout.setVisibility(View.GONE);
            }

            // Case-sensitive, so "ON" skips the native ad. The template goes to AdHelper first and
            // the show call follows.
            if(jj5_Splash_Screen.adConfigs.get(0).checkNativeThirdAct.equals("on")) {
                AdHelper.setNativeTemplate(quizNative);
                AdHelper.showNativeAd(jj5_MainActivity_3.this);
            }
            // Same pattern as the native block: the container is set, then the banner is shown,
            // only for an exact "on".
            if(jj5_Splash_Screen.adConfigs.get(0).checkBannerThirdAct.equals("on")) {
                AdHelper.setBannerContainer(viewContainer);
                AdHelper.showBannerAd(jj5_MainActivity_3.this);
            }

        }

        // All six listeners call openLink, so every layout opens the same qurekaUrl.
        qureka1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });

        qureka2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });

        qureka3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });

        qureka4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });

        qureka5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });

        qureka6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jj5_MainActivity_3.this.openLink();
            }
        });


        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The config is checked again at click time because adConfigs is a static list
                // that is read anew on every click.
                if (jj5_Splash_Screen.adConfigs != null && jj5_Splash_Screen.adConfigs.size() > 0){

                    if(jj5_Splash_Screen.adConfigs.get(0).checkThirdActInter.equals("on")) {
                        // Reads AdHelper's shared interstitialAd field at the moment of the click,
                        // not a copy made in onCreate.
                        n interstitialHolder = AdHelper.interstitialAd;

                        // The boolean result picks the path: true shows the ad and attaches the
                        // listener below, false moves straight on to jj5_MainActivity_4.
                        if (interstitialHolder.a()) {
                            interstitialHolder.a.show();
                        }else{

                            Intent intent = new Intent(jj5_MainActivity_3.this, jj5_MainActivity_4.class);
                            jj5_MainActivity_3.this.startActivity(intent);
                            // This return skips setAdListener, so no listener is attached when the
                            // ad was not shown.
                            return;

                        }
                        // The listener is set only when the ad was shown. On open, close or load
                        // failure it routes the flow: close and failure both start
                        // jj5_MainActivity_4.
                        interstitialHolder.setAdListener(new AdListener() {
                            @Override
                            public void onAdOpened() {
                                // Starts the next interstitial load and bumps the shared open
                                // counter, for example from 0 to 1 on the first open in a run.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_3.this);
                                jj5_Splash_Screen.adOpenCount++;
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdClosed() {
                                // Leaving the ad is the only way forward on this path, so closing
                                // it starts the next screen.
                                Intent intent = new Intent(jj5_MainActivity_3.this, jj5_MainActivity_4.class);
                                jj5_MainActivity_3.this.startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int loadAdError) {
                                // The base handler runs first, then the flow moves on just as on
                                // close.
                                super.onAdFailedToLoad(loadAdError);
                                Intent intent = new Intent(jj5_MainActivity_3.this, jj5_MainActivity_4.class);
                                jj5_MainActivity_3.this.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdLeftApplication() {
                            }

                        });
                    }
                    else{

                        // Flag present but not exactly "on": no ad, straight to the next screen.
                        Intent intent = new Intent(jj5_MainActivity_3.this, jj5_MainActivity_4.class);
                        jj5_MainActivity_3.this.startActivity(intent);
                    }

                }else{

                    // No config at all: start still leads to jj5_MainActivity_4.
                    Intent intent = new Intent(jj5_MainActivity_3.this, jj5_MainActivity_4.class);
                    jj5_MainActivity_3.this.startActivity(intent);
                }

            }

        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
                    try {
                        // Any exception, such as no app for the parsed link or a null moreApps, is
                        // caught; the return skips the toast only on success.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jj5_Splash_Screen.adConfigs.get(0).moreApps)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    } catch (Exception e) {
                    }
                }
                // reached when there is no config or the link could not be opened
                Toast.makeText(jj5_MainActivity_3.this,"Please Connect Internet...",Toast.LENGTH_LONG).show();
            }
        });


    }


    /**
     * onResume and onPause only call super and hold no screen logic.
     */
    public void onResume()
    {
        super.onResume();

    }

    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // Closes this activity without calling super.onBackPressed; finish alone removes it from
        // the back stack.
        finish();
    }


    // Opens the configured link with Custom Tabs extras
    public void openLink(){

        try
        {
            // No package is set, so any app that handles ACTION_VIEW for the link can open it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // The session key is present even with a null binder, which is what marks the intent
            // as a Custom Tabs request to browsers that support them.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true); // enable instant apps

            // adConfigs.get(0) runs with no size check; on a null or empty list the exception goes
            // to the catch below and nothing opens.
            intent.setData(Uri.parse(jj5_Splash_Screen.adConfigs.get(0).qurekaUrl));
            startActivity(intent, null);
        }
        catch (Exception e)
        {
            // Failure is only printed; unlike the more button, the user gets no toast here.
            e.printStackTrace();
        }
    }

}
