package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sydelio.kidgidejjfifth.kidgide_localAd.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void screens() {
        jj5_MainActivity_1 a = Robolectric.buildActivity(jj5_MainActivity_1.class).setup().get();
        a.startButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(jj5_MainActivity_2.class.getName(), i.getComponent().getClassName());
        Robolectric.buildActivity(jj5_MainActivity_2.class).setup();
        Robolectric.buildActivity(jj5_MainActivity_3.class).setup();
        Robolectric.buildActivity(jj5_MainActivity_4.class).setup();
        Robolectric.buildActivity(jj5_MainActivity_5.class).setup();
        Robolectric.buildActivity(jj5_Exit_Activity.class).setup();
        Robolectric.buildActivity(jj5_ThankYouActivity.class).setup();
        Robolectric.buildActivity(jj5_Splash_Screen.class).setup();
    }
}
