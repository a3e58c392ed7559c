/*
 * Plays one round of rock, paper, scissors per button press. The shared listener maps the pressed
 * button to an index and draws the phone's index. It then writes both names and the outcome text
 * into the result view.
 */
package com.cysalor.bigo.rps;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalor.bigo.R;

import java.util.Random;

/**
 * Rock, paper, scissors against the phone: the player presses a pick, the phone picks at random.
 */
public class RPSActivity extends AppCompatActivity {
    static final String[] PICKS = {"Rock", "Paper", "Scissors"};

    Button[] picks = new Button[3];
    TextView result;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rps);

        picks[0] = findViewById(R.id.rock);
        picks[1] = findViewById(R.id.paper);
        picks[2] = findViewById(R.id.scissors);
        result = findViewById(R.id.result);

        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices follow PICKS and outcome: 0 rock, 1 paper, 2 scissors.
                int player = v == picks[0] ? 0 : v == picks[1] ? 1 : 2;
                int phone = random.nextInt(3);
                result.setText("You: " + PICKS[player] + ", phone: " + PICKS[phone] + ". "
                        + outcome(player, phone));
            }
        };
        for (Button pick : picks) {
            pick.setOnClickListener(play);
        }
    }

    /** Each pick (0 rock, 1 paper, 2 scissors) beats the one before it, and rock beats scissors. */
    static String outcome(int player, int phone) {
        // Adding 3 keeps the left side non-negative before %. Player 0 against phone 2 gives
        // (0-2+3)%3 = 1, a win; player 2 against phone 0 gives 5%3 = 2, a loss.
        int difference = (player - phone + 3) % 3;
        return difference == 0 ? "Draw" : difference == 1 ? "You win" : "You lose";
    }
}
