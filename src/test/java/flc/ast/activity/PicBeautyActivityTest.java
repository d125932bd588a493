/*
 * Robolectric tests of the beauty screen. Each test stores a small picture through TestUtil, opens
 * the screen from its launcher entry, drags the smoothing or whitening bar and reads the processed
 * picture back from the image view or from the saved file. The release helper keeps the drawable
 * it saw before sliding and waits for a new one, because the processed picture arrives later than
 * the slide.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicBeautyActivityTest {

    private static PicBeautyActivity open(Bitmap picture) throws Exception {
        TestUtil.putPicture("beauty.png", picture);
        return TestUtil.start(PicBeautyActivity.class, TestUtil.pickFromLauncher(R.id.llPicBeauty));
    }

    /** Lets go of the bar at the level and waits for the processed picture; returns it. */
    private static Bitmap release(PicBeautyActivity activity, int barId, int level) {
        ImageView image = activity.findViewById(R.id.imageViewTouch);
        Drawable before = image.getDrawable();
        TestUtil.slide(activity.findViewById(barId), level);
        // Compares references, not pixels, so even a result that looks like the old picture still
        // ends the wait once it is set.
        TestUtil.waitFor(() -> image.getDrawable() != before);
        return TestUtil.shown(image);
    }

    @Test
    public void savesTheWhitenedPicture() throws Exception {
        // Both quarters are the same grey, so the picture is uniform and any pixel will do; full
        // whitening should lift grey 100 to about 178 on each channel, within 1.
        PicBeautyActivity activity = open(TestUtil.quartered(40, 40, Color.rgb(100, 100, 100), Color.rgb(100, 100, 100)));
        release(activity, R.id.sbSkin, 100);
        activity.findViewById(R.id.ivBeautySave).performClick();
        TestUtil.assertColor(Color.rgb(178, 178, 178), TestUtil.savedPicture(activity).getPixel(30, 30), 1);
    }

    @Test
    public void eachReleaseWorksFromTheOriginalWithBothLevels() throws Exception {
        // The second colour fills the top-left quarter, so (19, 5) is the white quarter's last
        // column, next to black, and (39, 39) is the far black corner.
        PicBeautyActivity activity = open(TestUtil.quartered(40, 40, Color.BLACK, Color.WHITE));
        // Smoothing blurs the edge of the white quarter and keeps the far corner.
        Bitmap smooth = release(activity, R.id.sbSmooth, 100);
        assertNotEquals(Color.WHITE, smooth.getPixel(19, 5));
        assertEquals(Color.BLACK, smooth.getPixel(39, 39));
        // Whitening on top keeps the smoothing: the edge stays blended, the black corner greys.
        Bitmap both = release(activity, R.id.sbSkin, 100);
        assertNotEquals(Color.WHITE, both.getPixel(19, 5));
        // Full whitening lifts the black corner from 0 to about 128 while the smoothed edge stays
        // blended.
        TestUtil.assertColor(Color.rgb(128, 128, 128), both.getPixel(39, 39), 1);
        ((SeekBar) activity.findViewById(R.id.sbSmooth)).setProgress(0);
        // Smoothing was set to 0 without a release, so only this release applies both current
        // levels; getting back the untouched picture shows each release starts from the original
        // rather than from the last result.
        Bitmap none = release(activity, R.id.sbSkin, 0);
        assertEquals(Color.WHITE, none.getPixel(19, 5));
        assertEquals(Color.BLACK, none.getPixel(39, 39));
    }
}
