package com.cysalor.bigo.arrow;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cysalor.bigo.R;

import java.util.Random;

/**
 * Spin-the-arrow: each spin turns the arrow a few full turns plus a random angle, from where it
 * points now, and leaves it pointing at whoever's turn it is.
 */
public class ArrowActivity extends AppCompatActivity {
    ImageView arrow;
    Button spin;
    /** Where the arrow points now, 0 to 359 degrees; the next spin starts from here. */
    float angle;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrow);

        arrow = findViewById(R.id.arrow);
        spin = findViewById(R.id.spin);

        spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float to = angle + 360 * 3 + random.nextInt(360);
                RotateAnimation rotate = new RotateAnimation(angle, to,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(2000);
                rotate.setFillAfter(true);
                arrow.startAnimation(rotate);
                angle = to % 360;
            }
        });
    }
}
