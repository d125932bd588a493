/*
 * Robolectric tests of the crop screen. They build a picture split into a red left half and a blue
 * right half, open the screen from the launcher, tap entries in the ratio list and check the crop
 * box, the list highlight and the saved crop. The tapRatio helper scrolls and idles first, because
 * the list only has a view holder for an item once it has been laid out.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import adapters.CutListAdapter;
import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicCutActivityTest {

    private static PicCutActivity open() throws Exception {
        // As wide as the screen, so the picture is shown at scale 1: left half red, right half blue.
        Bitmap picture = TestUtil.quartered(320, 160, Color.BLUE, Color.RED);
        // Keeps only that top half, so the colour changes only along x.
        picture = Bitmap.createBitmap(picture, 0, 0, 320, 80);
        // Scaling back to 320 x 160 without filtering keeps the red/blue border a hard edge at x =
        // 160.
        TestUtil.putPicture("cut.png", Bitmap.createScaledBitmap(picture, 320, 160, false));
        return TestUtil.start(PicCutActivity.class, TestUtil.pickFromLauncher(R.id.llPicCut));
    }

    private static void tapRatio(PicCutActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvPicCutRatioList);
        list.scrollToPosition(position);
        TestUtil.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void cropsAtOneToOne() throws Exception {
        PicCutActivity activity = open();
        tapRatio(activity, 1);
        activity.findViewById(R.id.ivCutSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // A 1:1 box of full height 160, centred on x = 160, covers picture x 80..240, so saved x
        // 0..79 is red and x 80..159 is blue; pixels 70 and 90 sit on either side of that border.
        assertEquals(160, saved.getWidth());
        assertEquals(160, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(10, 80));
        assertEquals(Color.RED, saved.getPixel(70, 80));
        assertEquals(Color.BLUE, saved.getPixel(90, 80));
        assertEquals(Color.BLUE, saved.getPixel(150, 80));
    }

    @Test
    public void ratioListMovesHighlightAndShapesTheBox() throws Exception {
        PicCutActivity activity = open();
        CropImageView crop = activity.findViewById(R.id.cropImgView);
        RectF picture = ((ImageViewTouch) activity.findViewById(R.id.imageViewTouch)).getBitmapRect();
        assertEquals(picture, crop.getCropRect());
        CutListAdapter adapter = (CutListAdapter) ((RecyclerView) activity.findViewById(R.id.rvPicCutRatioList)).getAdapter();
        // Width/height expected for each list position; position 0 has no fixed ratio and, as
        // checked after the loop, gives back the whole picture.
        float[] ratios = {-1, 1, 0.5f, 1 / 3f, 2 / 3f, 0.75f};
        for (int i = 1; i < ratios.length; i++) {
            tapRatio(activity, i);
            assertTrue(adapter.getItem(i).isSelect());
            // Tapping an item clears the highlight on the one tapped before it.
            assertFalse(adapter.getItem(i - 1).isSelect());
            RectF box = crop.getCropRect();
            assertEquals(ratios[i], box.width() / box.height(), 0.001f);
            // Every ratio here is at most 1 on a 2:1 picture, so the box keeps the picture's full
            // height and its centre and only its width changes.
            assertEquals(picture.height(), box.height(), 0.001f);
            assertEquals(picture.centerX(), box.centerX(), 0.001f);
        }
        tapRatio(activity, 0);
        assertEquals(picture, crop.getCropRect());
    }

    @Test
    public void backAsksFirst() throws Exception {
        TestUtil.assertBackAsks(open());
    }
}
