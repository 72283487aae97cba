/*
 * Shows, in a full-screen page, the text that jj5_MainActivity_4 passes in the "bb4" extra. Record
 * 0 of jj5_Splash_Screen.adConfigs turns the native and banner ads on through the
 * checkNativeFiveAct and checkBannerFiveAct flags, and shows or hides two qurekaLayout views that
 * open qurekaUrl. Back navigation uses the default, so no interstitial is tried here.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.AdHelper;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class jj5_MainActivity_5 extends AppCompatActivity {
    public TextView textView;
    /**
     * Two blocks, against six on the menu screen; both run the same openUrl.
     */
    public RelativeLayout qurekaLayout1,qurekaLayout2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.jj5_main_activity_5);

        qurekaLayout1 = findViewById(R.id.btn_qureka1);
        qurekaLayout2 = findViewById(R.id.btn_qureka2);

        textView = findViewById(R.id.text);
        // getStringExtra returns null when the extra is missing, and TextView then shows empty
        // text.
        String text = getIntent().getStringExtra("bb4");
        textView.setText(text);
        TemplateView templateView = findViewById(R.id.admobnativetemplate);
        FrameLayout bannerContainer = findViewById(R.id.ad_view_container);

        // Uses the *FiveAct flags, so ads here switch apart from the menu screen.
        // qurekaVisibility is shared with it.
        if (jj5_Splash_Screen.adConfigs != null && jj5_Splash_Screen.adConfigs.size() > 0) {
            if (jj5_Splash_Screen.adConfigs.get(0).checkNativeFiveAct.equals("on")) {
                AdHelper.setNativeTemplate(templateView);
                // Native Ad Show
                AdHelper.showNativeAd(jj5_MainActivity_5.this);
            }
            if (jj5_Splash_Screen.adConfigs.get(0).checkBannerFiveAct.equals("on")) {
                AdHelper.setBannerContainer(bannerContainer);
                //Banner Ad Show
                AdHelper.showBannerAd(jj5_MainActivity_5.this);
            }
            // Ignores case, unlike the ad flags. Any other value keeps the layout's visibility.
            if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("on")) {
                qurekaLayout1.setVisibility(View.VISIBLE);
                qurekaLayout2.setVisibility(View.VISIBLE);
            } else if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("off")) {
                qurekaLayout1.setVisibility(View.GONE);
                qurekaLayout2.setVisibility(View.GONE);
            }
        }

        qurekaLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });
        qurekaLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same Custom Tabs launch of record 0's qurekaUrl as the menu screen; any exception is caught
     * and printed.
     */
    public void openUrl() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(Uri.parse(jj5_Splash_Screen.adConfigs.get(0).qurekaUrl));
            startActivity(intent, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

}
