/*
 * Runs tic-tac-toe on nine buttons whose text holds the marks. A shared listener places the
 * current player's mark, flips the turn, then checks for a line and then for a full board. Over
 * blocks further marks until the new game button clears the texts and gives the first move back to
 * X. The board lives only in the buttons' texts, which hasLine and isFull read.
 */
package com.cysalor.bigo.tiktak;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalor.bigo.R;

/**
 * Tic-tac-toe for two players on one phone. X moves first; three in a row wins, a full board
 * with no line is a draw.
 */
public class TikTacActivity extends AppCompatActivity {
    /**
     * The eight winning lines as cell indices, with the board read row by row: three rows, three
     * columns, two diagonals.
     */
    static final int[][] LINES = {
            {0, 1, 2}, {3, 4, 5}, {6, 7, 8},
            {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
            {0, 4, 8}, {2, 4, 6}};
    static final int[] CELL_IDS = {
            R.id.cell0, R.id.cell1, R.id.cell2,
            R.id.cell3, R.id.cell4, R.id.cell5,
            R.id.cell6, R.id.cell7, R.id.cell8};

    Button[] cells = new Button[9];
    Button newGame;
    boolean xTurn = true;
    boolean over;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tik_tac);

        newGame = findViewById(R.id.newGame);

        View.OnClickListener mark = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button cell = (Button) v;
                // A tap on a marked cell returns before the turn flips, so the same player is
                // still to move.
                if (over || cell.getText().length() > 0) {
                    return;
                }
                String player = xTurn ? "X" : "O";
                cell.setText(player);
                // Flipping before the check does no harm: player keeps the mover's mark, and a
                // finished game blocks every further tap.
                xTurn = !xTurn;
                // The line check comes before the full-board check, so a ninth mark that completes
                // a line counts as a win, not a draw.
                if (hasLine(player)) {
                    over = true;
                    Toast.makeText(TikTacActivity.this, player + " wins", Toast.LENGTH_SHORT).show();
                } else if (isFull()) {
                    over = true;
                    Toast.makeText(TikTacActivity.this, "It's a draw", Toast.LENGTH_SHORT).show();
                }
            }
        };
        for (int i = 0; i < 9; i++) {
            cells[i] = findViewById(CELL_IDS[i]);
            cells[i].setOnClickListener(mark);
        }

        newGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Button cell : cells) {
                    cell.setText("");
                }
                xTurn = true;
                over = false;
            }
        });
    }

    private boolean hasLine(String player) {
        for (int[] line : LINES) {
            // contentEquals compares the mark with the CharSequence that getText returns.
            if (player.contentEquals(cells[line[0]].getText())
                    && player.contentEquals(cells[line[1]].getText())
                    && player.contentEquals(cells[line[2]].getText())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFull() {
        for (Button cell : cells) {
            if (cell.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }
}
