/*
 * Plain holder for one config entry. jj5_Splash_Screen.adConfigs keeps a list of them, and every
 * reader here uses entry 0. The fields are public, mutable and have no defaults, so an unset one
 * is null, and the tests change them in place, such as setting appOpenAdStatus to off partway
 * through a test.
 */
package com.localad.ads.config;

/**
 * One entry of the remote ad config, as jj5_Splash_Screen.fetchAdConfig parses it. Every value is
 * the raw string from the service, flags are "on" or "off".
 */
public class SplashConfig {
    public String admobAppId;
    public String admobInterId;
    public String admobNativeId;
    public String admobBannerId;
    public String appOpenAdId;
    public String appOpenAdStatus;
    public String qurekaVisibility;
    public String qurekaUrl;
    public String checkNativeFirstAct;
    public String checkNativeSecondAct;
    public String checkNativeThirdAct;
    public String checkNativeFourAct;
    public String checkNativeFiveAct;
    public String checkNativeExitAct;
    public String checkBannerFirstAct;
    public String checkBannerSecondAct;
    public String checkBannerThirdAct;
    public String checkBannerFourAct;
    public String checkBannerFiveAct;
    public String checkBannerExitAct;
    /**
     * Unlike the on/off flags, the test helper sets this to the text appopen, so it holds a mode
     * name rather than a switch.
     */
    public String checkSplashInter;
    public String checkFirstActInter;
    public String checkSecondActInter;
    public String checkThirdActInter;
    public String checkFourActInter;
    public String checkExitInter;
    public String checkBackpressActInter;
    /**
     * privacyPolicy and moreApps are the links that the main and guide screens' buttons open. With
     * no entry loaded, those buttons show a toast instead.
     */
    public String privacyPolicy;
    public String moreApps;
}
