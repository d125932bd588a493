/*
 * Robolectric tests of the rotate screen. They store a 300 x 200 picture with a red top-left
 * quarter and blue elsewhere, turn or flip it through the buttons and the angle bar, and check the
 * saved picture's size and corner colours.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicRotateActivityTest {

    private static PicRotateActivity open() throws Exception {
        TestUtil.putPicture("rotate.png", TestUtil.quartered(300, 200, Color.BLUE, Color.RED));
        return TestUtil.start(PicRotateActivity.class, TestUtil.pickFromLauncher(R.id.llPicRotate));
    }

    @Test
    public void turns90AndSavesWithSidesSwapped() throws Exception {
        PicRotateActivity activity = open();
        // Turning shows the rotate view and hides the plain image view.
        activity.findViewById(R.id.ivPicRotate90).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myRotateView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTouch).getVisibility());
        activity.findViewById(R.id.ivRotateSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // A 300 x 200 picture turned 90 degrees is saved as 200 x 300.
        assertEquals(200, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // The red top left quarter turns clockwise to the top right.
        assertEquals(Color.RED, saved.getPixel(190, 10));
        // The other corners stay blue after the turn.
        assertEquals(Color.BLUE, saved.getPixel(10, 10));
        assertEquals(Color.BLUE, saved.getPixel(190, 290));
    }

    @Test
    public void flipAndAngleBar() throws Exception {
        PicRotateActivity activity = open();
        SeekBar bar = activity.findViewById(R.id.sbRotate);
        TestUtil.slide(bar, 270);
        // The bar's progress is read back as the rotate view's angle.
        assertEquals(270, ((com.stark.imgedit.view.RotateImageView) activity.findViewById(R.id.myRotateView)).getRotateAngle());
        // Back to 0 so that the saved picture shows only the flip.
        TestUtil.slide(bar, 0);
        // The horizontal flip also turns by 180, so the red corner ends at the bottom left.
        activity.findViewById(R.id.ivPicRotateHorizontal).performClick();
        activity.findViewById(R.id.ivRotateSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // Width stays 300 because the flip does not swap the sides.
        assertEquals(300, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(10, 190));
        assertEquals(Color.BLUE, saved.getPixel(10, 10));
    }
}
