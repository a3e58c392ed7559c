/*
 * Presses each pick five times and parses the result text. The player's pick must be echoed, and
 * the outcome must fit both picks under a rule written apart from outcome. A second test checks
 * outcome directly.
 */
package com.cysalor.bigo.rps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RPSActivityTest {

    @Test
    public void eachPickPlaysARoundWhoseOutcomeAgreesWithBothPicks() {
        RPSActivity activity = Robolectric.buildActivity(RPSActivity.class).setup().get();
        List<String> names = Arrays.asList("Rock", "Paper", "Scissors");
        Pattern shown = Pattern.compile("You: (\\w+), phone: (\\w+)\\. (.+)");
        for (int pick = 0; pick < 3; pick++) {
            for (int round = 0; round < 5; round++) {
                activity.picks[pick].performClick();
                Matcher matcher = shown.matcher(activity.result.getText());
                assertTrue(matcher.matches());
                assertEquals(names.get(pick), matcher.group(1));
                int phone = names.indexOf(matcher.group(2));
                // rock beats scissors, scissors beat paper, paper beats rock
                String expected = phone == pick ? "Draw" : phone == (pick + 2) % 3 ? "You win" : "You lose";
                assertEquals(expected, matcher.group(3));
            }
        }
    }

    @Test
    public void outcomeRule() {
        // Rock (0) against scissors (2) wins, and the reverse loses.
        assertEquals("You win", RPSActivity.outcome(0, 2));
        assertEquals("You lose", RPSActivity.outcome(2, 0));
        assertEquals("Draw", RPSActivity.outcome(1, 1));
    }
}
