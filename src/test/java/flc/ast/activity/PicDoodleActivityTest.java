/*
 * Robolectric tests of the doodle screen. They store a blue 320 x 240 picture, wait for it to
 * load, drag strokes across the drawing view and check the saved picture pixel by pixel. One test
 * picks a colour from the list; the other switches from the brush to the eraser through the brush
 * chooser.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicDoodleActivityTest {

    private static PicDoodleActivity open() throws Exception {
        TestUtil.putPicture("doodle.png", 320, 240, Color.BLUE);
        PicDoodleActivity activity = TestUtil.start(PicDoodleActivity.class, TestUtil.pickFromLauncher(R.id.llPicDoodle));
        ImageView picture = activity.findViewById(R.id.imageViewTouch);
        // The picture is set asynchronously, so drawing before it appears would draw on nothing.
        TestUtil.waitFor(() -> picture.getDrawable() != null);
        return activity;
    }

    @Test
    public void strokeInTheChosenColourIsSaved() throws Exception {
        PicDoodleActivity activity = open();
        RecyclerView colours = activity.findViewById(R.id.rvDoodleColorList);
        // The save check expects list position 2 to paint #E12D2D.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A stroke along row 80 from x 40 to 200; (120, 80) lies on it and (120, 120) lies 40 rows
        // below, off the stroke.
        TestUtil.drag(activity.findViewById(R.id.myDrawingView), 40, 80, 200, 80);
        activity.findViewById(R.id.ivDoodleSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        assertEquals(Color.parseColor("#E12D2D"), saved.getPixel(120, 80));
        assertEquals(Color.BLUE, saved.getPixel(120, 120));
    }

    @Test
    public void eraserRemovesOnlyWhatItCrosses() throws Exception {
        PicDoodleActivity activity = open();
        View drawing = activity.findViewById(R.id.myDrawingView);
        TestUtil.drag(drawing, 40, 80, 200, 80);
        // Both strokes use the default colour, which the final check expects to be #333333.
        TestUtil.drag(drawing, 40, 140, 200, 140);
        // Tapping the selected brush opens the brush/eraser chooser; choosing the eraser closes it
        // and shows the eraser size bar.
        activity.findViewById(R.id.ivDoodleBrushSel).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDoodleBrushNotSel).getVisibility());
        activity.findViewById(R.id.ivDoodleBrushNotSel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llDoodleBrushNotSel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sbEraser).getVisibility());
        // The eraser runs wider than the first stroke and along row 80 only, so the stroke on row
        // 140 must survive.
        TestUtil.drag(drawing, 20, 80, 220, 80);
        activity.findViewById(R.id.ivDoodleSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        assertEquals(Color.BLUE, saved.getPixel(120, 80));
        assertEquals(Color.parseColor("#333333"), saved.getPixel(120, 140));
    }
}
