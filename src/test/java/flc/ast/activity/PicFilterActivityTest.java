/*
 * Robolectric tests of the filter screen. They store a uniform orange-brown picture, tap filters
 * in the list and read the shown or saved colour from one pixel, which stands for the whole
 * picture. The tapFilter helper keeps the drawable from before the tap and waits for a new one,
 * because a filtered picture is set some time after the tap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import adapters.FilterListAdapter;
import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicFilterActivityTest {
    /**
     * Red, green and blue all differ, so a filter that changes any channel shows up, and a filter
     * that makes the result grey shows up as equal red and blue.
     */
    private static final int PICTURE = Color.rgb(200, 120, 60);

    private static PicFilterActivity open() throws Exception {
        TestUtil.putPicture("filter.png", 64, 64, PICTURE);
        PicFilterActivity activity = TestUtil.start(PicFilterActivity.class, TestUtil.pickFromLauncher(R.id.llPicFilter));
        ImageView image = activity.findViewById(R.id.ivPicFilterImg);
        TestUtil.waitFor(() -> image.getDrawable() != null);
        return activity;
    }

    /** Taps the filter and waits until the picture it gives is shown; returns its colour. */
    private static int tapFilter(PicFilterActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvPicFilterRatioList);
        // Scrolls and idles first so that a view holder exists for the position before it is
        // clicked.
        list.scrollToPosition(position);
        TestUtil.idle();
        ImageView image = activity.findViewById(R.id.ivPicFilterImg);
        Drawable before = image.getDrawable();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestUtil.waitFor(() -> image.getDrawable() != before);
        return TestUtil.shown(image).getPixel(5, 5);
    }

    @Test
    public void savesTheChosenFilter() throws Exception {
        PicFilterActivity activity = open();
        int grey = tapFilter(activity, 1);
        // Equal red and blue show that filter 1 made the colour grey.
        assertEquals(Color.red(grey), Color.blue(grey));
        activity.findViewById(R.id.ivFilterSave).performClick();
        assertEquals(grey, TestUtil.savedPicture(activity).getPixel(5, 5));
    }

    @Test
    public void savesTheOriginalWithoutAFilter() throws Exception {
        PicFilterActivity activity = open();
        activity.findViewById(R.id.ivFilterSave).performClick();
        // With no filter tapped, save writes the original colour unchanged.
        assertEquals(PICTURE, TestUtil.savedPicture(activity).getPixel(5, 5));
    }

    @Test
    public void everyFilterDiffersAndTheHighlightMoves() throws Exception {
        PicFilterActivity activity = open();
        FilterListAdapter adapter = (FilterListAdapter) ((RecyclerView) activity.findViewById(R.id.rvPicFilterRatioList)).getAdapter();
        assertEquals(12, adapter.getItemCount());
        Set<Integer> colours = new HashSet<>();
        // Walks the 12 filters from 11 down to 0; (type + 1) % 12 is the one tapped just before,
        // and for type 11 it wraps to 0.
        for (int type = 11; type >= 0; type--) {
            int colour = tapFilter(activity, type);
            assertTrue(adapter.getItem(type).isSelect());
            assertFalse(adapter.getItem((type + 1) % 12).isSelect());
            // Set.add returns false for a colour already seen, so this fails as soon as two
            // filters give the same colour.
            assertTrue("filter " + type + " repeats another", colours.add(colour));
            if (type == 0) {
                // Position 0 gives the picture back unchanged; every other position must change
                // it.
                assertEquals(PICTURE, colour);
            } else {
                assertNotEquals(PICTURE, colour);
            }
        }
    }
}
