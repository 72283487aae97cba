/*
 * Checks that the exit screen's No and Yes buttons lead to the main screen and the thank-you
 * screen only after a loaded interstitial has run, and that Back on the exit screen does nothing.
 * Also checks that the thank-you screen finishes the main screen through its broadcast, and then
 * finishes itself after its delay.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_Exit_Activity;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_MainActivity_1;
import com.sydelio.kidgidejjfifth.kidgide_localAd.jj5_ThankYouActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExitAndThankYouTest extends AppTestBase {

    @Test
    public void noAndYesGoThroughTheExitGateAndBackStays() {
        config("on");
        jj5_Exit_Activity exit = Robolectric.buildActivity(jj5_Exit_Activity.class).setup().get();
        // A fresh ad is loaded before each button press, so both presses go through the gate.
        loadedInterstitial(exit);
        exit.noButton.performClick();
        assertNull(next(exit));
        idle();
        assertEquals(jj5_MainActivity_1.class.getName(), next(exit));
        loadedInterstitial(exit);
        exit.yesButton.performClick();
        assertNull(next(exit));
        idle();
        assertEquals(jj5_ThankYouActivity.class.getName(), next(exit));
        // Back on the exit screen is swallowed: it neither finishes the screen nor starts another.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(next(exit));
    }

    @Test
    public void thankYouClosesTheMainScreenAndItself() {
        jj5_MainActivity_1 main = launchMain();
        jj5_ThankYouActivity thanks = Robolectric.buildActivity(jj5_ThankYouActivity.class).setup().get();
        idle();
        assertTrue(main.isFinishing());
        assertFalse(thanks.isFinishing());
        // Two seconds of looper time covers the one-second delay before finishAffinity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }
}
