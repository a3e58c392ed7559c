package com.cysalor.bigo.dice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalor.bigo.R;

import java.util.Random;

/**
 * The dice game Mexico for two players on one phone: each throws two dice once a round, and the
 * higher-ranked throw wins.
 */
public class MexicoDiceActivity extends AppCompatActivity {
    TextView player1, player2;
    Button roll;
    /** Player 1's throw this round; 0 until player 1 has thrown. */
    int throw1;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mexico_dice);

        player1 = findViewById(R.id.player1);
        player2 = findViewById(R.id.player2);
        roll = findViewById(R.id.roll);

        roll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int thrown = throwValue(random.nextInt(6) + 1, random.nextInt(6) + 1);
                if (throw1 == 0) {
                    throw1 = thrown;
                    player1.setText(String.valueOf(thrown));
                    player2.setText("");
                    return;
                }
                player2.setText(String.valueOf(thrown));
                int result = compare(throw1, thrown);
                String message = result > 0 ? "Player 1 wins" : result < 0 ? "Player 2 wins" : "Draw";
                Toast.makeText(MexicoDiceActivity.this, message, Toast.LENGTH_SHORT).show();
                throw1 = 0;
            }
        });
    }

    /** Two dice read with the higher die first: 5 and 3 make 53. */
    static int throwValue(int die1, int die2) {
        return Math.max(die1, die2) * 10 + Math.min(die1, die2);
    }

    /** Mexico (21) beats everything, then the doubles from 66 down to 11, then the rest by value. */
    static int rank(int thrown) {
        if (thrown == 21) {
            return 1000;
        }
        return thrown / 10 == thrown % 10 ? 100 + thrown : thrown;
    }

    /** Above 0 when a beats b, below 0 when b beats a, 0 for a draw. */
    static int compare(int a, int b) {
        return Integer.compare(rank(a), rank(b));
    }
}
