/*
 * Runs a timed whack-a-rabbit round on nine image holes. The start button clears any earlier
 * round, posts the end runnable 30 seconds ahead and calls jump. Jump repaints the rabbit in a new
 * hole and reposts itself every 800 ms, and a tap on the rabbit's hole scores and jumps at once.
 * The handler, running and rabbitAt are shared by all of these. Stop is called from start, from
 * the end runnable and from onPause, and it drops every posted callback so nothing from a left
 * round fires later.
 */
package com.cysalor.bigo.rabbithit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalor.bigo.R;

import java.util.Random;

/**
 * Hit the rabbit: for 30 seconds the rabbit jumps from hole to hole, and each tap on it scores.
 */
public class RabbitActivity extends AppCompatActivity {
    /**
     * Index i here matches holes[i] and the numbers that random.nextInt(9) picks in jump.
     */
    static final int[] HOLE_IDS = {
            R.id.hole0, R.id.hole1, R.id.hole2,
            R.id.hole3, R.id.hole4, R.id.hole5,
            R.id.hole6, R.id.hole7, R.id.hole8};
    static final long JUMP_MS = 800;
    static final long ROUND_MS = 30000;

    ImageView[] holes = new ImageView[9];
    TextView scoreText;
    Button start;
    int score;
    /** The hole the rabbit is in, or -1 while it hides. */
    int rabbitAt = -1;
    boolean running;
    Handler handler = new Handler(Looper.getMainLooper());
    Random random = new Random();

    Runnable jump = new Runnable() {
        @Override
        public void run() {
            jump();
        }
    };

    Runnable end = new Runnable() {
        @Override
        public void run() {
            stop();
            Toast.makeText(RabbitActivity.this, "Score: " + score, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rabbit);

        scoreText = findViewById(R.id.score);
        start = findViewById(R.id.start);

        View.OnClickListener hit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running test comes first so holes[-1] is never read while the rabbit hides;
                // a tap on an empty hole does nothing.
                if (running && v == holes[rabbitAt]) {
                    score++;
                    scoreText.setText("Score: " + score);
                    // Moves the rabbit right away; jump also restarts the 800 ms timer, so the
                    // rabbit doesn't jump again just after a hit.
                    jump();
                }
            }
        };
        for (int i = 0; i < 9; i++) {
            holes[i] = findViewById(HOLE_IDS[i]);
            holes[i].setOnClickListener(hit);
        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears a round already under way, including its pending end, so a second press
                // restarts the 30 seconds.
                stop();
                score = 0;
                scoreText.setText("Score: 0");
                running = true;
                handler.postDelayed(end, ROUND_MS);
                jump();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        stop();
    }

    /** Moves the rabbit to another random hole and plans its next jump. */
    void jump() {
        // Drops the pending jump, so a hit followed by the timer never leaves two jumps queued.
        handler.removeCallbacks(jump);
        int next;
        // Draws again until the hole differs from the current one, so the rabbit always visibly
        // moves; with rabbitAt at -1 any hole is accepted.
        do {
            next = random.nextInt(9);
        } while (next == rabbitAt);
        if (rabbitAt >= 0) {
            holes[rabbitAt].setImageResource(R.drawable.hole);
        }
        rabbitAt = next;
        holes[rabbitAt].setImageResource(R.drawable.rabbit);
        handler.postDelayed(jump, JUMP_MS);
    }

    /** Ends the round's callbacks and hides the rabbit. */
    void stop() {
        // Passing null removes every runnable posted to this handler, both jump and end.
        handler.removeCallbacksAndMessages(null);
        running = false;
        if (rabbitAt >= 0) {
            holes[rabbitAt].setImageResource(R.drawable.hole);
        }
        rabbitAt = -1;
    }
}
