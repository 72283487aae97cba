/*
 * Shows an exit screen with a no and a yes button: no leads to jj5_MainActivity_1 and yes to
 * jj5_ThankYouActivity. Flags on the first entry of jj5_Splash_Screen.adConfigs decide whether
 * native and banner ads fill their views through AdHelper. When checkExitInter is "on" and
 * AdHelper.interstitialAd.a() returns true, either tap shows that interstitial first and navigates
 * from its listener. Without configs, with the flag off, or when a() is false, the tap navigates
 * at once. The back key is ignored, so the buttons are the only way out.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;

import c.c.b.b.a.AdListener;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class jj5_Exit_Activity extends AppCompatActivity {
    /**
     * These are bound to the layout's no and yes views in onCreate, and each gets its own listener
     * class.
     */
    public TextView noButton, yesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.jj5_exit_activity);
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        noButton.setOnClickListener(new MainClickListener());
        yesButton.setOnClickListener(new ThankYouClickListener());
        TemplateView nativeAds = findViewById(R.id.admobnativetemplate);
        FrameLayout container = findViewById(R.id.ad_view_container);
        // The native and banner flags are checked separately, so the screen may show both ads,
        // either one, or neither.
        if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
            if(jj5_Splash_Screen.adConfigs.get(0).checkNativeExitAct.equals("on")){
                AdHelper.setNativeTemplate(nativeAds);
                AdHelper.showNativeAd(this);
            }
            if (jj5_Splash_Screen.adConfigs.get(0).checkBannerExitAct.equals("on")) {
                AdHelper.setBannerContainer(container);
                AdHelper.showBannerAd(this);
            }
        }

    }


    /**
     * Handles the no tap, which starts jj5_MainActivity_1 directly when configs are missing,
     * checkExitInter is not "on", or a() returns false.
     */
    public class MainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
                if (jj5_Splash_Screen.adConfigs.get(0).checkExitInter.equals("on")) {
                    n interstitialHolder = AdHelper.interstitialAd;
                    // The early return in the false branch keeps the listener below from being
                    // attached, so the direct start stays the only navigation.
                    if (interstitialHolder.a())
                        interstitialHolder.a.show();
                    else {
                        startActivity(new Intent(jj5_Exit_Activity.this, jj5_MainActivity_1.class));
                        return;
                    }

                    // In the shown case, onClick itself starts no activity; navigation comes only
                    // from onAdClosed or onAdFailedToLoad below.
                    interstitialHolder.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(jj5_Exit_Activity.this, jj5_MainActivity_1.class));
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            startActivity(new Intent(jj5_Exit_Activity.this, jj5_MainActivity_1.class));
                        }

                        @Override
                        public void onAdLoaded() {
                        }


                        @Override
                        public void onAdOpened() {
                            // Requesting the next interstitial as soon as this one opens gives a
                            // later tap a chance to find a() true.
                            AdHelper.loadInterstitialAd(jj5_Exit_Activity.this);
                            // adOpenCount is a static field on jj5_Splash_Screen, so it counts opened
                            // interstitials from every screen that increments it.
                            jj5_Splash_Screen.adOpenCount++;
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });
                }
                else
                {startActivity(new Intent(jj5_Exit_Activity.this, jj5_MainActivity_1.class));}
            }
            else{startActivity(new Intent(jj5_Exit_Activity.this, jj5_MainActivity_1.class));}
        }
    }

    /**
     * Handles the yes tap and mirrors MainClickListener step for step, with jj5_ThankYouActivity
     * as the target in every branch.
     */
    public class ThankYouClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0) {
                if (jj5_Splash_Screen.adConfigs.get(0).checkExitInter.equals("on")) {
                    n interstitialHolder = AdHelper.interstitialAd;
                    // As with the no tap, a false result navigates at once and returns before any
                    // listener is set.
                    if (interstitialHolder.a())
                        interstitialHolder.a.show();
                    else {
                        startActivity(new Intent(jj5_Exit_Activity.this, jj5_ThankYouActivity.class));
                        return;
                    }

                    // This replaces any listener left on the shared holder by the other button, so
                    // only this target is started.
                    interstitialHolder.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(jj5_Exit_Activity.this, jj5_ThankYouActivity.class));
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            startActivity(new Intent(jj5_Exit_Activity.this, jj5_ThankYouActivity.class));
                        }

                        @Override
                        public void onAdLoaded() {
                        }


                        @Override
                        public void onAdOpened() {
                            AdHelper.loadInterstitialAd(jj5_Exit_Activity.this);
                            // Opened interstitials from the yes path add to the same static count
                            // as the no path.
                            jj5_Splash_Screen.adOpenCount++;
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });
                }
                else
                {startActivity(new Intent(jj5_Exit_Activity.this, jj5_ThankYouActivity.class));}
            }
            else{startActivity(new Intent(jj5_Exit_Activity.this, jj5_ThankYouActivity.class));}
        }
    }

    /**
     * Leaving out the super call discards the back key, so the activity stays open until a button
     * is tapped.
     */
    @Override
    public void onBackPressed() {
    }
}
