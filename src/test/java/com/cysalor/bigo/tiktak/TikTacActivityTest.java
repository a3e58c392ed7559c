/*
 * Plays fixed lists of moves and reads the board back as a nine-character string to check wins, a
 * draw, ignored taps and new game.
 */
package com.cysalor.bigo.tiktak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TikTacActivityTest {

    private static void tap(TikTacActivity activity, int... cells) {
        for (int cell : cells) {
            activity.cells[cell].performClick();
        }
    }

    private static String board(TikTacActivity activity) {
        StringBuilder board = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            CharSequence mark = activity.cells[i].getText();
            // Empty cells print as '.', so "XO......." means X in cell 0 and O in cell 1.
            board.append(mark.length() == 0 ? "." : mark);
        }
        return board.toString();
    }

    @Test
    public void xWinsWithARowAndNewGameClearsTheBoard() {
        TikTacActivity activity = Robolectric.buildActivity(TikTacActivity.class).setup().get();
        // X takes 0 and 1 and O takes 3 and 4; there is no line yet, so no toast.
        tap(activity, 0, 3, 1, 4);
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(activity, 2);
        assertEquals("XXXOO....", board(activity));
        assertEquals("X wins", ShadowToast.getTextOfLatestToast());

        activity.newGame.performClick();
        assertEquals(".........", board(activity));
        // The first mark after new game is X again.
        tap(activity, 4);
        assertEquals("....X....", board(activity));
    }

    @Test
    public void drawsAndIgnoredTaps() {
        TikTacActivity activity = Robolectric.buildActivity(TikTacActivity.class).setup().get();
        // a tap on a marked cell changes nothing and keeps the turn
        tap(activity, 0, 0, 1);
        assertEquals("XO.......", board(activity));
        // a full board with no line is a draw
        tap(activity, 2, 4, 3, 5, 7, 6);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Cell 8 fills the board with none of the eight lines complete, so the game is a draw.
        tap(activity, 8);
        assertEquals("XOXXOOOXX", board(activity));
        assertEquals("It's a draw", ShadowToast.getTextOfLatestToast());

        // O wins on a diagonal; a tap after the end changes nothing
        activity.newGame.performClick();
        // O's marks at 2, 4 and 6 make the diagonal, ending the game before cell 3 is tapped.
        tap(activity, 0, 2, 1, 4, 8, 6);
        assertEquals("O wins", ShadowToast.getTextOfLatestToast());
        // The tap after the game is over leaves cell 3 empty.
        tap(activity, 3);
        assertEquals("XXO.O.O.X", board(activity));
    }
}
