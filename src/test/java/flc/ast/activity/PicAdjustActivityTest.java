/*
 * Robolectric tests of the picture adjust screen, reached as a user would reach it. A picture of
 * one colour is saved, then the Edit tab's adjust tool and the picker lead to PicAdjustActivity.
 * The tests check the colour shown and saved after the bars move, and that all three bars start at
 * 50 and leave the colour unchanged when saved. They also check that only the chosen tab shows its
 * bar and highlights its icon and text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicAdjustActivityTest {
    /**
     * The picture is one colour, so any tested pixel shows the adjustment alone.
     */
    private static final int PICTURE = Color.rgb(120, 80, 40);

    private static PicAdjustActivity open() throws Exception {
        TestUtil.putPicture("adjust.png", 64, 64, PICTURE);
        return TestUtil.start(PicAdjustActivity.class, TestUtil.pickFromLauncher(R.id.llPicAdjust));
    }

    @Test
    public void savesThePictureAdjustedByAllThreeBars() throws Exception {
        PicAdjustActivity activity = open();
        // Brightness 1.5, contrast 0.5 (a factor of 1.5 about 128), saturation left at 1.
        ((SeekBar) activity.findViewById(R.id.sbBrightness)).setProgress(75);
        ((SeekBar) activity.findViewById(R.id.sbContrast)).setProgress(75);
        // Brightness first, then contrast: 120, 80 and 40 times 1.5 give 180, 120 and 60, and (v -
        // 128) × 1.5 + 128 gives 206, 116 and 26, each checked within 2.
        TestUtil.assertColor(Color.rgb(206, 116, 26), TestUtil.shown(activity.findViewById(R.id.imageViewTouch)).getPixel(5, 5), 2);
        activity.findViewById(R.id.ivAdjustSave).performClick();
        // The saved file must hold the adjusted pixels shown on screen, not the original ones.
        TestUtil.assertColor(Color.rgb(206, 116, 26), TestUtil.savedPicture(activity).getPixel(5, 5), 2);
    }

    @Test
    public void barsStartNeutralAndSaveTheOriginal() throws Exception {
        PicAdjustActivity activity = open();
        for (int id : new int[]{R.id.sbBrightness, R.id.sbSaturation, R.id.sbContrast}) {
            // 50 is the neutral middle of each bar.
            assertEquals(50, ((SeekBar) activity.findViewById(id)).getProgress());
        }
        // Low saturation greys the picture; back at the middle it is as it was.
        SeekBar saturation = activity.findViewById(R.id.sbSaturation);
        saturation.setProgress(0);
        int grey = TestUtil.shown(activity.findViewById(R.id.imageViewTouch)).getPixel(5, 5);
        // Red equal to blue within 1 shows the picture turned grey at saturation 0.
        assertEquals(Color.red(grey), Color.blue(grey), 1);
        saturation.setProgress(50);
        activity.findViewById(R.id.ivAdjustSave).performClick();
        // Back at 50, the colour must match the original within 1, so the greying from saturation
        // 0 does not remain.
        TestUtil.assertColor(PICTURE, TestUtil.savedPicture(activity).getPixel(5, 5), 1);
    }

    @Test
    public void onlyTheChosenTabShowsItsBar() throws Exception {
        PicAdjustActivity activity = open();
        activity.findViewById(R.id.llContrast).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sbContrast).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sbBrightness).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sbSaturation).getVisibility());
        // The chosen tab's icon is the one ending in 2 and its text takes #17191A; the other tabs
        // keep the icon ending in 1 and white text.
        assertEquals(R.drawable.duibidu2, shadowOf(((ImageView) activity.findViewById(R.id.ivContrast)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.liangdu1, shadowOf(((ImageView) activity.findViewById(R.id.ivBrightness)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#17191A"), ((TextView) activity.findViewById(R.id.tvContrast)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tvBrightness)).getCurrentTextColor());
    }
}
