/*
 * Shows a menu of six text entries, and tapping one opens jj5_MainActivity_5 with that entry's
 * string passed as the "bb4" extra. The first record of jj5_Splash_Screen.adConfigs is read once
 * in onCreate to decide whether AdHelper shows a native ad and a banner, and whether the six
 * qurekaLayout views are shown. Each qurekaLayout view opens that record's qurekaUrl. For entries
 * 1 to 4 and for the back key, a flag can send the action through AdHelper's shared interstitial,
 * and the navigation or finish then happens in the listener callbacks. When that ad opens, its
 * listener asks AdHelper to load the next interstitial and adds one to the static adOpenCount.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.annotation.SuppressLint;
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
import c.c.b.b.a.AdListener;
import c.c.b.b.a.n;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Full-screen menu screen; all state is the view fields and the six page strings below, plus the
 * static config and ad objects it reads from other classes.
 */
public class jj5_MainActivity_4 extends AppCompatActivity {
    /**
     * Entries bound in onCreate. Clicks map in order: 1 sends introText, 2 companyText, 3
     * legalityText, 4 featuresText, 5 workingText and 6 howToStartText.
     */
    public TextView guideButton1,guideButton2,guideButton3,guideButton4,guideButton5,guideButton6;
    /**
     * Page text for entry 1, passed unchanged as the "bb4" extra and shown as-is by
     * jj5_MainActivity_5.
     */
    public String introText = "The How to Play App of Dream11 offers a brief about the playing pattern of the platform. To become a champion, mastering the skill is required. This page covers everything from creating a team to winning a contest. Learn more to become a champion.";
    /**
     * Page text for entry 2; each "\n\n" pair becomes a blank line between paragraphs in the
     * target TextView.
     */
    public String companyText =  "Two sports enthusiastic Mr. Sanjit Sihag (COO) and Mr. Vinit Godara (CEO) founded Dream11 in 2016 with vision to make e-sports online and also give the chance to win money by playing fantasy games online.\n\n" +
            "Company Headquarter are Registered in Jaipur and their tag lines are “Yeh Khel Hai Junoon Ka” .\n\n" +
            "Dream11 Gaining it’s name after IPL T20 series and They are becoming Title sponsors of India Tour of West Indies 2019 .Dream11 also title sponsors of Pro Volleyball League, and Karnataka Premier League (KPL) for two years. It has also been associated with the Bangladesh Premier League (BPL) as the Broadcast Co-Presenting Sponsor.\n\n\n" +
            "So You see with 15+ Million users they are becoming mazr Fantasy players in India that’s why we decided to share all A-Z information of myTeam11 app .\n\n" +
            "When You finished the article you will Get Rs 100 Cash bonus with Myteam11 refer code and Learned how to play and win Big money in your favorite fantasy sports app.";

    /**
     * Page text for entry 3, built by compile-time concatenation of constant pieces into one
     * string.
     */
    public String legalityText = "This is very Controversial topic previously which arise this question in every one " +
            "mind because their are silver line between betting apps and myTeam11 apps.\n\n" +
            "Supreme Court of India said all Fantasy sports app like Dream11,Dream11 is comes under game of skills " +
            "so it is exempt from gambling. The Court held that the Dream11 is a legitimate business activity " +
            "protected under Article 19(1)(g) of the Constitution of India.\n\n" +
            "So It is clear myTeam11 legal in India and You can participate in Fantasy Games offered by myteam11 .\n\n" +
            "But some states make their own laws about it so Tamilnadu and few other states not allowed " +
            "participation in fantasy app so when you living in these states myteam11 not allow to " +
            "play on their platform.";
    /**
     * Page text for entry 4, one bulleted item per line, split by single "\n" characters.
     */
    public String featuresText =  "* Regular and Safe Mode\n" +
            "* Rs 100 Cash Bonus\n" +
            "* Daily Scratch Cards\n" +
            "* Surprise Bonus.\n" +
            "* Grand Leagues.\n" +
            "* Winner leader board.\n" +
            "* Refer and Earn.\n" +
            "* Instant Redemption.\n" +
            "* Special Coupon and Cashback codes.";

    /**
     * Page text for entry 5, which always opens without an interstitial.
     */
    public String workingText = "The working of Dream11 fantasy app is simple and straight forward .Once you Registered with basic details you are awarded with Rs 100 Dream11 Bonus Cash .\n\n" +
            "From this bonus cash you can welcome to try myteam11 paid leagues.\n\n" +
            "Basically in Myteam11 app you have to create your fantasy team by using gaming skills . " +
            "In cricket and Football you have to choose eleven players from both team.\n\n" +
            "Here you have to choose team very carefully because in fantasy sports points system was introduced so for every action in ground you will awarded points like for single run you get one point for wicket you will get 10 points.\n\n" +
            "From Point system you will get points according to players and team performance and when match is over Leader board will updated with all the points .\n\n" +
            "Who ever team score maximum number of points that team and players are winner and according to prize distribution list you will be winner and get your Prize in your Dream11 wallet.\n\n" +
            "From your wallet you can update your PAN Card and Bank details to claim your winning Instantly or threw NEFT which proceed in 3 to 5 days.";

    /**
     * Page text for entry 6, which, like entry 5, opens with no config check at all.
     */
    public String howToStartText = "To start with myteam11 You have to download Dream11 APK :[ Download Dream11 Apk]\n" +
            "(Myteam11 not available on Play store so direct from here)\n" +
            "Allow Installation after downloading myteam11 app .\n" +
            "You will see welcome screen with Login In and social login Button.\n\n" +
            "If you are new click on Sign Up button or click on Social button to direct signup .\n" +
            "Now on Sign up screen you See option I have Refer code click on it.\n" +
            "Now enter email Id ,Password and In refer code Code Put : EBONUS100\n\n" +
            "Click on sign up to Proceed .\n" +
            "Now verify your account with Mobile number OTP Verification .\n\n" +
            "On next Create your team name ,your full name and choose state and proceed " +
            "Let’s Play button.\n\n" +
            "Bingo ! You have completed basic steps and Your account is ready for use.\n" +
            "Also Rs 100 playing Bonus cash added in myteam11 wallet section,\n" +
            "What is Regular and Safe Mode in Dream11 App:\n" +
            "Dream11 App concept is very unique and different .They have two modes of game play " +
            "First one is Regular and Second One is Safe mode.\n\n\n" +
            "Myteam11 playing mode\n" +
            "Whenever you are going to participate any league you have to first choose mode in " +
            "which you wana play both mode has own advantages and disadvantages.\n\n" +
            "In Regular mode You can create team until 30 min before of match start or you can " +
            "say before toss .This mode is created for pure randomization of creating team . The whole " +
            "purpose of this mode is create team and join contest before final playing 11 will live.\n\n" +
            "In safe mode you can create team with playing 11 final team which are going to play in match " +
            "until game start .So in this mode you will choose only those players which are going to play " +
            ".So winning chances will Increase.";

    /**
     * Tappable blocks that open qurekaUrl. They are shown or hidden only when a config record
     * exists; otherwise they keep the visibility the layout gives them.
     */
    public RelativeLayout qurekaLayout1,qurekaLayout2,qurekaLayout3,qurekaLayout4,qurekaLayout5,qurekaLayout6;
    /**
     * Sets up the screen once: window flags, view lookups, config-driven ads and visibility, then
     * click listeners. Every findViewById call must come after setContentView, because it searches
     * the inflated layout.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, since the framework refuses
        // feature requests once content is added; here it removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must hold every id looked up below, or the matching field stays null and its
        // setOnClickListener call throws.
        setContentView(R.layout.jj5_main_activity_4);

        qurekaLayout1 = findViewById(R.id.btn_qureka1);
        qurekaLayout2 = findViewById(R.id.btn_qureka2);
        qurekaLayout3 = findViewById(R.id.btn_qureka3);
        qurekaLayout4 = findViewById(R.id.btn_qureka4);
        qurekaLayout5 = findViewById(R.id.btn_qureka5);
        qurekaLayout6 = findViewById(R.id.btn_qureka6);

        guideButton1 = findViewById(R.id.btn_guide1);
        guideButton2 = findViewById(R.id.btn_guide2);
        guideButton3 = findViewById(R.id.btn_guide3);
        guideButton4 = findViewById(R.id.btn_guide4);
        guideButton5 = findViewById(R.id.btn_guide5);
        guideButton6 = findViewById(R.id.btn_guide6);

        // Both ad containers are looked up unconditionally, but they are only handed to AdHelper
        // when their flags are "on".
        TemplateView templateView = findViewById(R.id.admobnativetemplate);
        FrameLayout bannerContainer = findViewById(R.id.ad_view_container);

        // Only record 0 is read. A null or empty list skips this whole block, so no native or
        // banner ad is requested and the qurekaLayout views keep their layout visibility.
        if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()>0){
            // equals is case-sensitive, so "On" or "ON" leaves the native ad off. The template
            // view is given to AdHelper before showNativeAd, so the ad has a place to render.
            if(jj5_Splash_Screen.adConfigs.get(0).checkNativeFourAct.equals("on")){
                AdHelper.setNativeTemplate(templateView);
                // Native Ad Show
                AdHelper.showNativeAd(jj5_MainActivity_4.this);
            }
            // Same case-sensitive test for the banner. The container is set before showBannerAd is
            // called.
            if(jj5_Splash_Screen.adConfigs.get(0).checkBannerFourAct.equals("on")){
                AdHelper.setBannerContainer(bannerContainer);
                //Banner Ad Show
                AdHelper.showBannerAd(jj5_MainActivity_4.this);
            }
            // Unlike the ad flags, this test ignores case, so "ON" also shows the blocks. A value
            // other than on or off, in any case, leaves them as the layout declares.
            if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("on")) {
                qurekaLayout1.setVisibility(View.VISIBLE);
                qurekaLayout2.setVisibility(View.VISIBLE);
                qurekaLayout3.setVisibility(View.VISIBLE);
                qurekaLayout4.setVisibility(View.VISIBLE);
                qurekaLayout5.setVisibility(View.VISIBLE);
                qurekaLayout6.setVisibility(View.VISIBLE);
            } else if (jj5_Splash_Screen.adConfigs.get(0).qurekaVisibility.equalsIgnoreCase("off")) {
                qurekaLayout1.setVisibility(View.GONE);
                qurekaLayout2.setVisibility(View.GONE);
                qurekaLayout3.setVisibility(View.GONE);
                qurekaLayout4.setVisibility(View.GONE);
                qurekaLayout5.setVisibility(View.GONE);
                qurekaLayout6.setVisibility(View.GONE);

            }
        }

        // All six listeners are attached even when the blocks are hidden, and each runs the same
        // openUrl, so the six blocks differ only in where they sit.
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
        qurekaLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });
        qurekaLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });
        qurekaLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });
        qurekaLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl();
            }
        });


        // Entry 1 (introText). When checkFourActInter is "on", the interstitial from AdHelper is tried
        // first. Every other path opens the page straight away.
        guideButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared without a value; each branch below assigns it just before use.
                Intent intent;

                // With no config record there is no interstitial path, and the else branch at the
                // end opens the page directly.
                if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()> 0) {
                    if (jj5_Splash_Screen.adConfigs.get(0).checkFourActInter.equals("on")) {
                        // AdHelper.interstitialAd is one static object shared by all four
                        // ad-routed entries and by onBackPressed; each of these clicks attaches a
                        // new listener to it.
                        n interstitialAdmob = AdHelper.interstitialAd;
                        // When a() returns true, show() is called on the object's field a and the
                        // page opens later from a callback. When it returns false, the page opens
                        // now and the listener is never attached.
                        if (interstitialAdmob.a()) {
                            interstitialAdmob.a.show();
                        } else {
                            intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                            intent.putExtra("bb4", introText);
                            startActivity(intent);
                            return;
                        }
                        // Registered only when the ad was shown. Every callback here carries
                        // this entry's text.
                        interstitialAdmob.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                            }

                            // A failure callback still opens introText, so the tap always ends on
                            // the page when this listener runs.
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", introText);
                                startActivity(intent);
                            }

                            // Loading starts again as soon as this ad is on screen, so an
                            // interstitial can be ready for the next tap. The count is kept in the
                            // static jj5_Splash_Screen.adOpenCount, shared with other screens.
                            @Override
                            public void onAdOpened() {
                                // Code to be executed when the ad is displayed.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_4.this);
                                jj5_Splash_Screen.adOpenCount++;

                            }

                            @Override
                            public void onAdLeftApplication() {
                                // Code to be executed when the user has left the app.
                            }

                            // On the shown-ad path, the page is opened here, after the user
                            // dismisses the ad, not at the time of the tap.
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", introText);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdImpression() {
                                // Code to be executed when an ad impression is recorded.

                            }

                        });
                    } else {
                        // checkFourActInter is not "on", so the page opens without an ad.
                        intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                        intent.putExtra("bb4", introText);
                        startActivity(intent);
                    }
                }else{
                    // Case with no config loaded: the page opens at once.
                    intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                    intent.putExtra("bb4", introText);
                    startActivity(intent);
                }
            }
        });
        // Same flow as entry 1. companyText is used in the direct branches and in both the failure
        // and close callbacks.
        guideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()> 0) {
                    // Case-sensitive, like the other flags: only the exact value "on" routes this
                    // entry through the interstitial.
                    if (jj5_Splash_Screen.adConfigs.get(0).checkFourActInter.equals("on")) {
                        n interstitialAdMob = AdHelper.interstitialAd;
                        // A false a() opens companyText now, and the return skips attaching the
                        // listener.
                        if (interstitialAdMob.a()) {
                            interstitialAdMob.a.show();
                        } else {
                            intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                            intent.putExtra("bb4", companyText);
                            startActivity(intent);
                            return;
                        }
                        interstitialAdMob.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", companyText);
                                startActivity(intent);
                            }

                            // Same reload and count as entry 1, so every opened interstitial adds
                            // exactly one to adOpenCount, whichever entry showed it.
                            @Override
                            public void onAdOpened() {
                                // Code to be executed when the ad is displayed.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_4.this);
                                jj5_Splash_Screen.adOpenCount++;

                            }

                            @Override
                            public void onAdLeftApplication() {
                                // Code to be executed when the user has left the app.
                            }

                            // The entry-2 page opens only after the ad closes on this path.
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", companyText);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdImpression() {
                                // Code to be executed when an ad impression is recorded.

                            }

                        });
                    } else {
                        intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                        intent.putExtra("bb4", companyText);
                        startActivity(intent);
                    }
                }else{
                    intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                    intent.putExtra("bb4", companyText);
                    startActivity(intent);
                }
            }
        });

        // Same flow as entry 1, carrying legalityText in every branch and callback.
        guideButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()> 0) {
                    if (jj5_Splash_Screen.adConfigs.get(0).checkFourActInter.equals("on")) {
                        n interstitialAdMob = AdHelper.interstitialAd;
                        // A false a() opens legalityText now and returns, so the listener below is
                        // only attached after show() ran.
                        if (interstitialAdMob.a()) {
                            interstitialAdMob.a.show();
                        } else {
                            intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                            intent.putExtra("bb4", legalityText);
                            startActivity(intent);
                            return;
                        }
                        interstitialAdMob.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                            }

                            // On this path, an ad failure still leads to the legalityText page.
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", legalityText);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdOpened() {
                                // Code to be executed when the ad is displayed.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_4.this);
                                jj5_Splash_Screen.adOpenCount++;

                            }

                            @Override
                            public void onAdLeftApplication() {
                                // Code to be executed when the user has left the app.
                            }

                            // The entry-3 page opens here once the shown ad is dismissed.
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", legalityText);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdImpression() {
                                // Code to be executed when an ad impression is recorded.

                            }

                        });
                    } else {
                        intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                        intent.putExtra("bb4", legalityText);
                        startActivity(intent);
                    }
                }else{
                    intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                    intent.putExtra("bb4", legalityText);
                    startActivity(intent);
                }
            }
        });
        // Same flow as entry 1, carrying featuresText in every branch and callback.
        guideButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                if(jj5_Splash_Screen.adConfigs!=null && jj5_Splash_Screen.adConfigs.size()> 0) {
                    if (jj5_Splash_Screen.adConfigs.get(0).checkFourActInter.equals("on")) {
                        n interstitialAdMob = AdHelper.interstitialAd;
                        // A false a() opens featuresText at once and returns before the listener
                        // is attached.
                        if (interstitialAdMob.a()) {
                            interstitialAdMob.a.show();
                        } else {
                            intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                            intent.putExtra("bb4", featuresText);
                            startActivity(intent);
                            return;
                        }
                        interstitialAdMob.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", featuresText);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdOpened() {
                                // Code to be executed when the ad is displayed.
                                AdHelper.loadInterstitialAd(jj5_MainActivity_4.this);
                                jj5_Splash_Screen.adOpenCount++;

                            }

                            @Override
                            public void onAdLeftApplication() {
                                // Code to be executed when the user has left the app.
                            }

                            // The entry-4 page opens here after the ad is closed.
                            @Override
                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                Intent intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                                intent.putExtra("bb4", featuresText);
                                startActivity(intent);

                            }

                            @Override
                            public void onAdImpression() {
                                // Code to be executed when an ad impression is recorded.

                            }

                        });
                    } else {
                        intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                        intent.putExtra("bb4", featuresText);
                        startActivity(intent);
                    }
                }else{
                    intent = new Intent(jj5_MainActivity_4.this, jj5_MainActivity_5.class);
                    intent.putExtra("bb4", featuresText);
                    startActivity(intent);
                }
            }
        });
        // Entries 5 and 6 never try an interstitial, whatever checkFourActInter says.
        guideButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at once with workingText. There is no adConfigs check, so this works even
                // when the list is null.
                Intent intent = new Intent(jj5_MainActivity_4.this,jj5_MainActivity_5.class);
                intent.putExtra("bb4", workingText);
                startActivity(intent);

            }
        });
        guideButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at once with howToStartText, with no config check and no ad.
                Intent intent = new Intent(jj5_MainActivity_4.this,jj5_MainActivity_5.class);
                intent.putExtra("bb4", howToStartText);
                startActivity(intent);

            }
        });
    }

    /**
     * When checkBackpressActInter is "on" and a() is true, the ad is shown and the activity finishes only from the
     * close or failure callback. Every other path finishes at once.
     */
    @Override
    public void onBackPressed() {
        // A null or empty config list means no interstitial is tried, and the activity finishes
        // right away in the outer else branch.
        if (jj5_Splash_Screen.adConfigs != null && jj5_Splash_Screen.adConfigs.size()>0){
            // Uses its own flag, so the back-key ad can be turned on or off apart from
            // checkFourActInter.
            if (jj5_Splash_Screen.adConfigs.get(0).checkBackpressActInter.equals("on")) {
                // Reads the same shared AdHelper.interstitialAd as the menu entries.
                n interstitialAdmob = AdHelper.interstitialAd;
                if (interstitialAdmob.a()) {
                    interstitialAdmob.a.show();
                } else {
                   finish();
                }
                // Unlike the menu entries, this listener is attached whether or not show() ran.
                // Its failure and close callbacks are the ones that call finish().
                interstitialAdmob.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(errorCode);
                        finish();
                    }

                    // Same reload and shared counter update as the menu entries' listeners.
                    @Override
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                        AdHelper.loadInterstitialAd(jj5_MainActivity_4.this);
                        jj5_Splash_Screen.adOpenCount++;

                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        finish();
                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an ad impression is recorded.

                    }

                });
            } else {
                finish();
            }
        }else{
            finish();
        }
    }
    /**
     * Opens record 0's qurekaUrl with an ACTION_VIEW intent, and the Custom Tabs extras let a
     * supporting browser show it as a tab. A null or empty adConfigs, or no app able to handle the
     * URL, throws inside the try; the exception is caught and only printed, so the tap does
     * nothing.
     */
    public void openUrl() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // The SESSION key has to be present, even with a null binder, for a browser to read
            // the intent as a Custom Tabs request. putBinder is used because Intent has no
            // putExtra overload for an IBinder.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            // Lets Custom Tabs hand the link to an instant app when one can handle it.
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setData(Uri.parse(jj5_Splash_Screen.adConfigs.get(0).qurekaUrl));
            // A null options Bundle gives the same launch as startActivity(intent).
            startActivity(intent, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Only defers to the superclass; no ad work is paused here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only defers to the superclass; ads are not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
