/*
 * Checks the main menu with Robolectric: each of its six buttons must start its own game activity.
 * With the interstitial replaced by a recorder, an ad that loads after a click must not be loaded
 * again until it is closed.
 */
package com.cysalor.bigo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cysalor.bigo.arrow.ArrowActivity;
import com.cysalor.bigo.cardselect.CardActivity;
import com.cysalor.bigo.dice.MexicoDiceActivity;
import com.cysalor.bigo.rabbithit.RabbitActivity;
import com.cysalor.bigo.rps.RPSActivity;
import com.cysalor.bigo.tiktak.TikTacActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept in the same order as the games list below, so BUTTONS[i] must start games.get(i).
     */
    private static final int[] BUTTONS = {R.id.tictac, R.id.card, R.id.arrowspping, R.id.dice, R.id.rps, R.id.rabbit};

    @Test
    public void eachButtonStartsItsGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // an activity missing from the manifest makes startActivity throw, as on a phone
        shadowOf(main.getApplication()).checkActivities(true);
        List<Class<? extends Activity>> games = Arrays.asList(TikTacActivity.class, CardActivity.class,
                ArrowActivity.class, MexicoDiceActivity.class, RPSActivity.class, RabbitActivity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            // Takes the intent the click recorded, leaving the queue empty for the next button.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(games.get(i).getName(), started.getComponent().getClassName());
            // Builds the started game from that intent to check that it sets up without throwing.
            Robolectric.buildActivity(games.get(i), started).setup();
        }
    }

    @Test
    public void aLoadedInterstitialWaitsForTheNextClick() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingInterstitial ad = RecordingInterstitial.into(main);
        for (int button : BUTTONS) {
            main.findViewById(button).performClick();
            // Starts from the loads counted so far, since earlier clicks and closes add to the
            // total.
            int loads = ad.loads;
            ad.listener.onAdLoaded();
            assertEquals(loads, ad.loads);
            // Closing the shown ad must request exactly one new load.
            ad.listener.onAdClosed();
            assertEquals(loads + 1, ad.loads);
        }
    }
}
