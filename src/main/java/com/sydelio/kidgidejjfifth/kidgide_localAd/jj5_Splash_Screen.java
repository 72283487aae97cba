/*
 * Entry activity that waits one second and then, on API 22 and above, checks the storage
 * permissions and requests them when neither is held. Once a permission is held, or on older API
 * levels, it either POSTs this app's package name to a config service or, with no network, waits
 * two more seconds. The JSON reply fills the static adConfigs list, and entry 0 drives the ad
 * setup and the choice between loading an app-open ad and opening jj5_MainActivity_1. The order
 * matters: onCreate sets context before the delayed runnable can reach fetchAdConfig, and
 * loadAppOpenAd needs adConfigs to hold at least one entry.
 */
package com.sydelio.kidgidejjfifth.kidgide_localAd;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.helper.AdHelper;
import c.c.b.b.a.f;
import c.c.b.b.a.m;

import com.sydelio.kidgidejjfifth.R;
import com.google.android.gms.internal.ads.zzzs;
import com.localad.ads.config.SplashAdCallback;
import com.localad.ads.config.SplashConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the entry screen. It waits briefly and makes sure storage permission is held. When AdHelper.isNetworkAvailable
 * is true, it loads the remote ad config and may load an app-open ad. It then always hands over to
 * jj5_MainActivity_1.
 */
public class jj5_Splash_Screen extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; fetchAdConfig reads the package name through it, so it
     * must not run before onCreate.
     */
    public Context context;
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Keeps the server's "success" value from the last reply; only 1 leads to parsing "data", and
     * any other value goes straight to the main screen with adConfigs left as it was.
     */
    public int successFlag=0;
    /**
     * These are static, so they outlive this activity and are shared with other screens. Each
     * successful fetch replaces adConfigs with one entry per "data" element.
     */
    public static ArrayList<SplashConfig> adConfigs=new ArrayList<>();
    /**
     * Incremented once per parsed entry and never reset here, so it counts across fetches: two
     * fetches of 3 entries each leave it at 6 while adConfigs holds 3.
     */
    public static int adConfigCount =0;
    public static int adOpenCount =0;
    public static int counterB =0;
    public static int counterC =0;
    public static int counterD =0;
    public static int counterE =0;
    public static int counterF =0;
    /**
     * loadAppOpenAd returns at once while this is non-null.
     */
    public c.c.b.b.a.a0.a_2 appOpenAd = null;
    public c.c.b.b.a.a0.a_2.a_3 adLoadCallback;
    public m adListener;

    /**
     * Builds the callbacks, then starts a load with the appOpenAdId of adConfigs entry 0, so with
     * several entries only the first one's id is used. It is reached only from a successful fetch
     * whose first entry has checkSplashInter "appopen". From then on, leaving the splash is up to
     * these callbacks rather than this method.
     */
    public void loadAppOpenAd(){
                    if (appOpenAd != null) {
                        return;
                    }
                    //What to do after ad is displayed
                    adListener = new m() {
                        @Override
                        public void b(c.c.b.b.a.a_2 ad) {
                            Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                            // The switch to the main screen has no transition. Every exit path
                            // finishes this activity, so the splash is not left on the back stack.
                            go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(go);
                            jj5_Splash_Screen.this.finish();
                        }

                        @Override
                        public void a() {
                            Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                            go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(go);
                            jj5_Splash_Screen.this.finish();
                        }

                        @Override
                        public void c() {
                        }
                    };

                    // Gets this activity so the load result can be handled in SplashAdCallback.
                    adLoadCallback = new SplashAdCallback(this);
                    f adRequest = new f(new f.a_2());
        c.c.b.b.a.a0.a_2.load(jj5_Splash_Screen.this, adConfigs.get(0).appOpenAdId, adRequest, 1, adLoadCallback);
    }

        /**
         * Because super is not called, a back press neither finishes nor leaves the splash; the
         * user moves on only through the timed, network or permission paths.
         */
        @Override
        public void onBackPressed() {
            // back is disabled on the splash screen
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The no-title feature must be requested before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Sets both the flag bits and the mask to FLAG_FULLSCREEN, so the status bar is hidden
            // while the splash shows.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.jj5_splash_screen);
            // Must come before the delayed runnable runs, since fetchAdConfig calls
            // context.getPackageName().
            context = this;
            // A no-argument Handler binds to the current thread's Looper, here the main thread, so
            // the runnable, startActivity and requestPermissions all run on the UI thread.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    // Any exception thrown in this runnable is dropped by the empty catch, and
                    // then no navigation is started from this path.
                    try {
                        // This only covers API 22 and above. On API 21 and below, the permission
                        // check is skipped and the flow goes straight to the network check.
                        if (Build.VERSION.SDK_INT > 21) {

                            // permissions are requested only when neither storage permission is granted
                            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // With a permission held, the network check picks between fetching
                                // the config and the delayed handoff.
                                if (AdHelper.isNetworkAvailable(jj5_Splash_Screen.this)){
                                    fetchAdConfig();
                                }else{
                                    // This local Handler shadows the outer one; it adds the 2000
                                    // ms wait before opening the main screen.
                                    Handler handler=new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                                            go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            startActivity(go);
                                            jj5_Splash_Screen.this.finish();
                                        }
                                    },2000);
                                }
                            } else {
                                // Request code 1 must match case 1 in onRequestPermissionsResult,
                                // and the array order puts WRITE at index 0 and READ at index 1,
                                // which the result handler reads by position.
                                ActivityCompat.requestPermissions(jj5_Splash_Screen.this,
                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}
                                        , 1);
                            }
                        } else {

                            // Below API 22 the flow is the same as when a permission is already
                            // granted.
                            if (AdHelper.isNetworkAvailable(jj5_Splash_Screen.this)){
                                fetchAdConfig();
                            }else{
                                Handler handler=new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                                        go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(go);
                                        jj5_Splash_Screen.this.finish();
                                    }
                                },2000);
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
            };
            // Every path waits 1000 ms before the permission check. When the network check is false, another
            // 2000 ms is added, so the splash shows for about 3 s.
            handler.postDelayed(r, 1000);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Only request code 1 is handled; any other code does nothing.
            switch (requestCode) {
                case 1: {
                    // grantResults follows the order of the request array. For example, write
                    // denied and read granted gives [-1, 0], which passes through grantResults[1].
                    // An empty array, as from an interrupted request, takes the else branch.
                    if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                        // either permission granted, as onCreate accepts
                        if (AdHelper.isNetworkAvailable(jj5_Splash_Screen.this)){
                            fetchAdConfig();
                        }else{
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                                    go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(go);
                                    jj5_Splash_Screen.this.finish();
                                }
                            },2000);
                        }

                    } else {
                        // When both are denied, the activity finishes without starting the main
                        // screen.
                        finish();
                    }
                    return;
                }
            }
        }

        /**
         * Only calls super; no state is reloaded when the activity comes back.
         */
        @Override
        public void onResume() {
            super.onResume();

        }

        /**
         * Sends the request asynchronously and returns at once. Except for the "appopen" branch,
         * every outcome of the handler ends by opening jj5_MainActivity_1 and finishing this
         * activity.
         */
        public final void fetchAdConfig() {
            RequestParams params = new RequestParams();
            // The package name is the only parameter sent, as a form field named "packagename".
            params.put("packagename", context.getPackageName());
            String url = "https://adservice.example/newadservice/config.php";
            httpClient.post(url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // getInt throws JSONException when "success" is missing or not numeric,
                        // which sends the flow to the catch below.
                        successFlag = response.getInt("success");
                        if (successFlag == 1) {
                            JSONArray jsonArray = response.getJSONArray("data");
                            // The clear happens only after "data" has been read, so a reply
                            // without "data" leaves the previous list intact. A missing key
                            // partway through leaves a partial list: with 3 elements where the
                            // second lacks "moreapps", one entry remains when the catch runs.
                            adConfigs.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Logs each raw element at info level.
                                Log.i("ARRAY : ", "" + jsonObject);
                                // Each getString throws when its key is absent, so all 29 keys are
                                // required in every element; numeric or boolean values are turned
                                // into strings.
                                String admobAppId = jsonObject.getString("admob_appid");
                                String admobInterId = jsonObject.getString("admob_interid");
                                String admobNativeId = jsonObject.getString("admob_nativeid");
                                String admobBannerId = jsonObject.getString("admob_bannerid");
                                String appOpenAdId = jsonObject.getString("appopenad_id");
                                String checkAppOpenAd = jsonObject.getString("check_appopenad");
                                String checkNativeFirstAct = jsonObject.getString("check_ad_first_act_native");
                                String checkNativeSecondAct = jsonObject.getString("check_ad_second_act_native");
                                String checkNativeThirdAct = jsonObject.getString("check_ad_third_act_native");
                                String checkNativeFourAct = jsonObject.getString("check_ad_four_act_native");
                                String checkNativeFiveAct = jsonObject.getString("check_ad_five_act_native");
                                String checkNativeExitAct = jsonObject.getString("check_ad_exit_act_native");
                                String checkBannerFirstAct = jsonObject.getString("check_ad_first_act_banner");
                                String checkBannerSecondAct = jsonObject.getString("check_ad_second_act_banner");
                                String checkBannerThirdAct = jsonObject.getString("check_ad_third_act_banner");
                                String checkBannerFourAct = jsonObject.getString("check_ad_four_act_banner");
                                String checkBannerFiveAct = jsonObject.getString("check_ad_five_act_banner");
                                String checkBannerExitAct = jsonObject.getString("check_ad_exit_act_banner");
                                String checkSplashInter = jsonObject.getString("check_ad_splash_inter");
                                String checkFirstActInter = jsonObject.getString("check_ad_first_act_inter");
                                String checkSecondActInter = jsonObject.getString("check_ad_second_act_inter");
                                String checkThirdActInter = jsonObject.getString("check_ad_third_act_inter");
                                String checkFourActInter = jsonObject.getString("check_ad_four_act_inter");
                                String checkExitInter = jsonObject.getString("check_ad_exit_inter");
                                String checkBackpressActInter = jsonObject.getString("check_ad_backpress_act_inter");
                                String checkqureka = jsonObject.getString("check_qureka_btn");
                                String qurekaurl = jsonObject.getString("qureka_url");
                                String privacyLink=jsonObject.getString("privacypolicy");
                                String moreApps=jsonObject.getString("moreapps");

                                // Counted before the entry is built, but only after all 29 keys
                                // have been read, so an element with a missing key is not counted.
                                adConfigCount++;
                                // Fields are copied one-to-one, though some names differ from
                                // their keys: check_appopenad goes to appOpenAdStatus and
                                // privacypolicy to privacyPolicy.
                                SplashConfig adPrefs = new SplashConfig();
                                adPrefs.admobAppId = admobAppId;
                                adPrefs.admobInterId = admobInterId;
                                adPrefs.admobNativeId = admobNativeId;
                                adPrefs.admobBannerId = admobBannerId;
                                adPrefs.appOpenAdId = appOpenAdId;
                                adPrefs.appOpenAdStatus = checkAppOpenAd;
                                adPrefs.qurekaVisibility = checkqureka;
                                adPrefs.qurekaUrl = qurekaurl;
                                adPrefs.checkNativeFirstAct = checkNativeFirstAct;
                                adPrefs.checkNativeSecondAct = checkNativeSecondAct;
                                adPrefs.checkNativeThirdAct = checkNativeThirdAct;
                                adPrefs.checkNativeFourAct = checkNativeFourAct;
                                adPrefs.checkNativeFiveAct = checkNativeFiveAct;
                                adPrefs.checkNativeExitAct = checkNativeExitAct;
                                adPrefs.checkBannerFirstAct = checkBannerFirstAct;
                                adPrefs.checkBannerSecondAct = checkBannerSecondAct;
                                adPrefs.checkBannerThirdAct = checkBannerThirdAct;
                                adPrefs.checkBannerFourAct = checkBannerFourAct;
                                adPrefs.checkBannerFiveAct = checkBannerFiveAct;
                                adPrefs.checkBannerExitAct = checkBannerExitAct;
                                adPrefs.checkSplashInter = checkSplashInter;
                                adPrefs.checkFirstActInter = checkFirstActInter;
                                adPrefs.checkSecondActInter = checkSecondActInter;
                                adPrefs.checkThirdActInter = checkThirdActInter;
                                adPrefs.checkFourActInter = checkFourActInter;
                                adPrefs.checkExitInter = checkExitInter;
                                adPrefs.checkBackpressActInter = checkBackpressActInter;
                                adPrefs.privacyPolicy = privacyLink;
                                adPrefs.moreApps = moreApps;
                                adConfigs.add(adPrefs);
                            }
                            // Every step from here on reads adConfigs.get(0), so an empty "data"
                            // throws IndexOutOfBoundsException, caught below.
                            zzzs.zzry().zza(jj5_Splash_Screen.this, adConfigs.get(0).admobAppId, null);
                            // These three AdHelper calls run after every successful parse,
                            // whatever branch follows, and they start before this activity
                            // navigates away.
                            AdHelper.loadInterstitialAd(jj5_Splash_Screen.this);
                            AdHelper.showNativeAd(jj5_Splash_Screen.this);
                            AdHelper.showBannerAd(jj5_Splash_Screen.this);
                            // Network state is checked again because it can change while the
                            // request is in flight.
                            if (AdHelper.isNetworkAvailable(jj5_Splash_Screen.this)) {
                                // The branch reads checkSplashInter, not appOpenAdStatus, and
                                // needs the exact string "appopen"; any other value, such as
                                // "inter" or an empty string, opens the main screen at once.
                                if (adConfigs.get(0).checkSplashInter.equals("appopen")) {
                                    loadAppOpenAd();
                                } else {
                                    Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                                    go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(go);
                                    jj5_Splash_Screen.this.finish();
                                }
                            } else {
                                Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                                go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(go);
                                jj5_Splash_Screen.this.finish();
                            }
                        } else {
                            // Reached when "success" is any value other than 1.
                            Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                            go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(go);
                            jj5_Splash_Screen.this.finish();
                        }
                    } catch (JSONException | IndexOutOfBoundsException e) {
                        // A malformed response, a missing key or an empty "data" still moves the
                        // user on, so a bad config never blocks startup.
                        e.printStackTrace();
                        Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                        go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(go);
                        jj5_Splash_Screen.this.finish();
                    }
                }

                // The status code, headers, body and cause are all ignored; any failure opens the
                // main screen.
                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    Intent go = new Intent(jj5_Splash_Screen.this, jj5_MainActivity_1.class);
                    go.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(go);
                    jj5_Splash_Screen.this.finish();
                }

                // The cast picks the String overload, since a bare null could also match the
                // handler's other onFailure overloads.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                    // A refused connection, a timeout or a JSON error body takes the same path.
                    onFailure(statusCode, headers, (String) null, t);
                }

                // Runs after either outcome and only calls super.
                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });

        }



}
