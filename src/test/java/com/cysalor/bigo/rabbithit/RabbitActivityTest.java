/*
 * Drives the rabbit game with Robolectric's main looper. Clicks act as taps, and advance runs the
 * callbacks that fall due within the given time. Jumps, the 30-second end and pausing are checked
 * through the drawable each hole shows.
 */
package com.cysalor.bigo.rabbithit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cysalor.bigo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RabbitActivityTest {

    /** The hole that shows the rabbit, or -1 when none does. */
    private static int rabbitHole(RabbitActivity activity) {
        int found = -1;
        for (int i = 0; i < 9; i++) {
            if (shadowOf(activity.holes[i].getDrawable()).getCreatedFromResId() == R.drawable.rabbit) {
                // Fails if a second hole also shows the rabbit.
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    private static void advance(long millis) {
        // Moves the looper's clock forward and runs each posted runnable that falls due, including
        // jumps that repost themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hittingTheRabbitScoresAndMakesItJump() {
        RabbitActivity activity = Robolectric.buildActivity(RabbitActivity.class).setup().get();
        activity.start.performClick();
        int hole = rabbitHole(activity);
        activity.holes[hole].performClick();
        assertEquals("Score: 1", activity.scoreText.getText().toString());
        // jump never picks the current hole, so a hit must move the rabbit.
        assertNotEquals(hole, rabbitHole(activity));
    }

    @Test
    public void emptyHolesTheRoundsEndAndLeavingTheScreen() {
        ActivityController<RabbitActivity> controller = Robolectric.buildActivity(RabbitActivity.class).setup();
        RabbitActivity activity = controller.get();
        activity.start.performClick();
        int hole = rabbitHole(activity);
        // (hole + 1) % 9 is always a hole other than the rabbit's, and the miss must leave the
        // score and the rabbit unchanged.
        activity.holes[(hole + 1) % 9].performClick();
        assertEquals("Score: 0", activity.scoreText.getText().toString());
        assertEquals(hole, rabbitHole(activity));

        // the rabbit jumps by itself every 800 ms
        advance(800);
        assertNotEquals(hole, rabbitHole(activity));
        activity.holes[rabbitHole(activity)].performClick();

        // The end was posted 30000 ms after start and 800 ms have already passed, so by now it has
        // fired, shown the toast and hidden the rabbit.
        advance(30000);
        assertEquals("Score: 1", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, rabbitHole(activity));
        // After the end, running is false, so a tap on any hole scores nothing.
        activity.holes[0].performClick();
        assertEquals("Score: 1", activity.scoreText.getText().toString());

        // a round left behind never ends with a toast
        ShadowToast.reset();
        activity.start.performClick();
        // Pausing calls stop, which removes the pending end, so no toast comes after the 30
        // seconds.
        controller.pause();
        advance(30000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
