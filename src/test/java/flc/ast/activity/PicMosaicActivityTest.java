/*
 * Robolectric tests of the mosaic screen. They store a white 640 x 320 picture, which the 320-wide
 * screen shows at half size, paint or erase one row across it and check the saved picture at full
 * size. paintRow turns picture coordinates into view coordinates from the shown bitmap rectangle,
 * so a drag from view offset 40 to 120 at offset 40 covers picture columns 80..240 on row 80.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicMosaicActivityTest {

    /** A white picture twice as wide as the screen, so it is shown at half its size. */
    private static PicMosaicActivity open() throws Exception {
        TestUtil.putPicture("mosaic.png", 640, 320, Color.WHITE);
        return TestUtil.start(PicMosaicActivity.class, TestUtil.pickFromLauncher(R.id.llPicMosaic));
    }

    /** Paints across the view at picture row 80 from picture column 80 to 240. */
    private static void paintRow(PicMosaicActivity activity, View view) {
        RectF shown = ((ImageViewTouch) activity.findViewById(R.id.imageViewTouch)).getBitmapRect();
        // Guards the half-size scale that the coordinate mapping in this helper relies on.
        assertEquals(320, shown.width(), 0.01f);
        TestUtil.drag(view, shown.left + 40, shown.top + 40, shown.left + 120, shown.top + 40);
    }

    @Test
    public void paintedMosaicIsSavedWhereItWasPainted() throws Exception {
        PicMosaicActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvPicMosaicList);
        // The saved checks expect list position 1 to paint in a strong red.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        paintRow(activity, activity.findViewById(R.id.mosaicPaintView));
        activity.findViewById(R.id.ivMosaicSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        assertEquals(640, saved.getWidth());
        int red = saved.getPixel(160, 80);
        // A range instead of an exact colour, because the mosaic blends cells; the hex colour goes
        // into the failure message.
        assertTrue(Integer.toHexString(red), Color.red(red) >= 160 && Color.green(red) <= 48 && Color.blue(red) <= 48);
        // (160, 130) is 50 picture rows below the painted row and (400, 80) lies past its end at
        // column 240, so both must stay white.
        assertEquals(Color.WHITE, saved.getPixel(160, 130));
        assertEquals(Color.WHITE, saved.getPixel(400, 80));
    }

    @Test
    public void eraserClearsThePaint() throws Exception {
        PicMosaicActivity activity = open();
        View paint = activity.findViewById(R.id.mosaicPaintView);
        paintRow(activity, paint);
        // Tapping the selected brush opens the chooser, and the second tap picks the eraser.
        activity.findViewById(R.id.ivMosaicBrushSel).performClick();
        activity.findViewById(R.id.ivMosaicBrushNotSel).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sbEraser).getVisibility());
        // Erases along the exact path that was painted.
        paintRow(activity, paint);
        activity.findViewById(R.id.ivMosaicSave).performClick();
        assertEquals(Color.WHITE, TestUtil.savedPicture(activity).getPixel(160, 80));
    }

    @Test
    public void withNothingPaintedThePictureIsSavedAsItIs() throws Exception {
        PicMosaicActivity activity = open();
        activity.findViewById(R.id.ivMosaicSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // The saved picture keeps the full 640 x 320 size, not the half size shown on screen.
        assertEquals(640, saved.getWidth());
        assertEquals(320, saved.getHeight());
        assertEquals(Color.WHITE, saved.getPixel(160, 80));
    }
}
