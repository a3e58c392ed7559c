/*
 * Plays a full round and the first press of the next through the roll button, checking the shown
 * throws and the winner toast. It also checks the ranking with fixed throws.
 */
package com.cysalor.bigo.dice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MexicoDiceActivityTest {

    private static int shownThrow(TextView view) {
        // A shown throw must read as two digits from 1 to 6 with the higher first, as throwValue
        // builds it: 3 and 5 show 53.
        int thrown = Integer.parseInt(view.getText().toString());
        int high = thrown / 10, low = thrown % 10;
        assertTrue(low >= 1 && high <= 6 && low <= high);
        return thrown;
    }

    @Test
    public void aRoundEndsWithTheWinnerOfTheTwoThrowsShown() {
        MexicoDiceActivity activity = Robolectric.buildActivity(MexicoDiceActivity.class).setup().get();
        activity.roll.performClick();
        int first = shownThrow(activity.player1);
        assertEquals("", activity.player2.getText().toString());
        // No toast after player 1's throw; only the second press decides the round.
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.roll.performClick();
        int second = shownThrow(activity.player2);
        int result = MexicoDiceActivity.compare(first, second);
        assertEquals(result > 0 ? "Player 1 wins" : result < 0 ? "Player 2 wins" : "Draw",
                ShadowToast.getTextOfLatestToast());

        // the next press starts a new round
        activity.roll.performClick();
        shownThrow(activity.player1);
        assertEquals("", activity.player2.getText().toString());
        // Still one toast, so the third press only started a new round.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rankingRules() {
        assertEquals(53, MexicoDiceActivity.throwValue(3, 5));
        assertEquals(21, MexicoDiceActivity.throwValue(1, 2));
        // 21 ranks 1000, above 66's 166; 11 ranks 111, above the plain 65; 66 at 166 beats 55 at
        // 155; 64 loses to 65 by value.
        assertTrue(MexicoDiceActivity.compare(21, 66) > 0);
        assertTrue(MexicoDiceActivity.compare(11, 65) > 0);
        assertTrue(MexicoDiceActivity.compare(66, 55) > 0);
        assertTrue(MexicoDiceActivity.compare(64, 65) < 0);
        assertEquals(0, MexicoDiceActivity.compare(43, 43));
    }
}
