/*
 * Spins the arrow twice and reads the rotation out of the animation. Each spin must start at the
 * angle where the last one ended and hold its end angle. It must also leave angle equal to that
 * end, within [0, 360).
 */
package com.cysalor.bigo.arrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrowActivityTest {

    /** The arrow's angle, 0 to 360 degrees, that the animation gives at the time. */
    private static float degreesAt(Animation animation, long time) {
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // A rotation by θ puts cos θ in MSCALE_X and sin θ in MSKEW_Y; the pivot only adds
        // translation, so atan2 gives θ in (-180, 180], which the next line shifts into [0, 360).
        double degrees = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        return (float) ((degrees + 360) % 360);
    }

    @Test
    public void eachSpinStartsWhereTheLastOneLeftTheArrow() {
        ArrowActivity activity = Robolectric.buildActivity(ArrowActivity.class).setup().get();
        float pointing = 0;
        for (int spin = 0; spin < 2; spin++) {
            activity.spin.performClick();
            Animation animation = activity.arrow.getAnimation();
            // The pivot is relative to the view, so the animation needs a size before it can give
            // a matrix; setStartTime(0) then makes time 0 the start and getDuration() the end.
            animation.initialize(100, 200, 400, 400);
            animation.setStartTime(0);
            assertEquals(pointing, degreesAt(animation, 0), 0.01);
            float end = degreesAt(animation, animation.getDuration());
            assertTrue(animation.getFillAfter());
            // With fill-after set, a time past the end must still give the end angle.
            assertEquals(end, degreesAt(animation, animation.getDuration() * 2), 0.01);
            assertTrue(activity.angle >= 0 && activity.angle < 360);
            // For example, a spin from 0 with a random 90 ends at 1170 degrees: the matrix reads
            // 90, and angle is 1170 % 360 = 90.
            assertEquals(end, activity.angle, 0.01);
            pointing = end;
        }
    }
}
