/*
 * Checks the three-card round: after the game button every card shows its back, and a tap on any
 * card turns all three face up. The toast "Guessed" appears only when the tapped card is 107. A
 * second test puts a RecordingInterstitial into the activity and checks that a loaded ad brings no
 * load until it is closed.
 */
package com.cysalor.bigo.cardselect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.cysalor.bigo.R;
import com.cysalor.bigo.RecordingInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @Test
    public void tappingACardShowsAllFacesAndPraisesOnlyTheAce() {
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        ImageView[] views = {activity.left, activity.middle1, activity.right};
        activity.game.performClick();
        for (ImageView view : views) {
            assertEquals(R.drawable.back, shown(view));
        }
        // Taps each card in turn within the same round, so turning the cards up again must still
        // show the same faces.
        for (int tapped = 0; tapped < 3; tapped++) {
            int toasts = ShadowToast.shownToastCount();
            views[tapped].performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(face(activity.cards.get(i)), shown(views[i]));
            }
            // The toast count is taken before the tap, so it must rise by exactly one for 107 and
            // stay the same for any other card.
            boolean ace = activity.cards.get(tapped) == 107;
            assertEquals(ace ? toasts + 1 : toasts, ShadowToast.shownToastCount());
            if (ace) {
                assertEquals("Guessed", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void aLoadedInterstitialWaitsForTheNextRound() throws Exception {
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        RecordingInterstitial ad = RecordingInterstitial.into(activity);
        activity.game.performClick();
        ad.listener.onAdLoaded();
        assertEquals(0, ad.loads);
        ad.listener.onAdClosed();
        assertEquals(1, ad.loads);
    }

    /**
     * Maps each card number to the drawable the activity is expected to show for it.
     */
    private static int face(int card) {
        return card == 107 ? R.drawable.a1 : card == 207 ? R.drawable.j : R.drawable.k;
    }

    private static int shown(ImageView view) {
        // Robolectric's shadow records which resource id each drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
