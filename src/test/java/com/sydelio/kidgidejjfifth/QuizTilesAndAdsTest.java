/*
 * Checks, on each of the five main screens built by Robolectric, that the quiz tiles follow the
 * config's qurekaVisibility value and that a tile opens the quiz link as a custom tab. It also
 * checks that the native and banner ads appear only when the config's ad flag is on, testing the
 * exit screen for ads as well. Each launch first clears the shared static
 * jj5_Splash_Screen.adConfigs and then calls config, so no config left by an earlier screen, loop
 * turn or test carries over.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import c.c.b.b.a.AdView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Exit_Activity;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_2;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_3;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_4;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_5;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Splash_Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuizTilesAndAdsTest extends AppTestBase {
    /**
     * The exit screen is added to these five only in the ad test.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(jj5_MainActivity_1.class,
            jj5_MainActivity_2.class, jj5_MainActivity_3.class, jj5_MainActivity_4.class, jj5_MainActivity_5.class);

    /**
     * The ads flag is fixed at "off" so only the quiz flag varies; setup() takes the screen
     * through create, start and resume, so its views exist when this returns.
     */
    private static Activity launch(Class<? extends Activity> screen, String quizFlag) {
        jj5_Splash_Screen.adConfigs.clear();
        config("off").qurekaVisibility = quizFlag;
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Reads the second tile, while tileOpensTheQuizLinkAsACustomTab clicks the first.
     */
    private static int tileVisibility(Class<? extends Activity> screen, String quizFlag) {
        return launch(screen, quizFlag).findViewById(R.id.btn_qureka2).getVisibility();
    }

    @Test
    public void tileOpensTheQuizLinkAsACustomTab() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = launch(screen, "on");
            activity.findViewById(R.id.btn_qureka1).performClick();
            // getNextStartedActivity pops the intent the click started; if the click opened
            // nothing it is null and the next line fails with a NullPointerException.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getName(), "https://quiz.example/play", intent.getDataString());
            // This is the session extra the custom-tabs support library puts on the intents it
            // builds, so its presence shows the link went through a custom tab and not a plain
            // view intent.
            assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        }
    }

    @Test
    public void tilesFollowTheFlagInAnyCase() {
        for (Class<? extends Activity> screen : SCREENS) {
            // The flag is matched without regard to case: "Off" hides the tile and "ON" shows it.
            assertEquals(screen.getName(), View.GONE, tileVisibility(screen, "Off"));
            assertEquals(screen.getName(), View.VISIBLE, tileVisibility(screen, "ON"));
            // Another value keeps the layout's own visibility.
            assertEquals(screen.getName(), View.VISIBLE, tileVisibility(screen, "later"));
        }
    }

    @Test
    public void nativeAndBannerAdsArePlacedWhenTheScreensFlagIsOn() {
        // A copy is made because Arrays.asList gives a fixed-size list whose add throws
        // UnsupportedOperationException.
        List<Class<? extends Activity>> screens = new ArrayList<>(SCREENS);
        screens.add(jj5_Exit_Activity.class);
        for (Class<? extends Activity> screen : screens) {
            for (String flag : new String[] {"on", "off"}) {
                jj5_Splash_Screen.adConfigs.clear();
                config(flag);
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                // The stub NativeAd.load hands over its ad in a task posted to the main looper, so
                // that task has to run before the template is read.
                idle();
                TemplateView template = activity.findViewById(R.id.admobnativetemplate);
                FrameLayout container = activity.findViewById(R.id.ad_view_container);
                if (flag.equals("on")) {
                    // The template keeps the ad given to setNativeAd, and that ad keeps the unit
                    // id it was loaded for, so both ids here come from the config.
                    assertEquals(screen.getName(), "native-id", template.getNativeAd().adUnitId);
                    assertEquals(screen.getName(), "banner-id", ((AdView) container.getChildAt(0)).getAdUnitId());
                } else {
                    // With the flag off nothing is loaded: the template holds no native ad and the
                    // container has no banner child.
                    assertNull(screen.getName(), template.getNativeAd());
                    assertEquals(screen.getName(), 0, container.getChildCount());
                }
            }
        }
    }
}
