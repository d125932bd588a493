/*
 * Robolectric tests of the picture picker. Pictures are written into the shared Pictures folder,
 * the picker is started with a "Flag" extra, and each test waits until the list has loaded or the
 * empty message shows. The tests check newest-first order, the empty state, the nine-picture limit
 * for "Puzzle" and the single choice for "Edit_Cut". They also check that confirming with nothing
 * chosen shows a toast and keeps the picker open.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.SelPicActivity;
import gfg.uii.dghy.R;
import adapters.PicSelectAdapter;

@RunWith(RobolectricTestRunner.class)
public class SelPicActivityTest {

    /**
     * Loading ends on a background thread, so the main looper is pumped until the list has items
     * or the no-data view is visible; waiting on only one of these would time out in the other
     * case.
     */
    static SelPicActivity open(String flag) {
        Intent intent = new Intent().putExtra("Flag", flag);
        SelPicActivity activity = Robolectric.buildActivity(SelPicActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvSelPicList);
        View noData = activity.findViewById(R.id.tvSelPicNoData);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() > 0 || noData.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void listsPicturesNewestFirst() throws Exception {
        File older = TestUtil.putPicture("a.png", 20, 20, Color.RED);
        // Backdating the first file by a minute makes the order depend on modification time, not
        // on the order of writing.
        older.setLastModified(System.currentTimeMillis() - 60_000);
        File newer = TestUtil.putPicture("b.png", 20, 20, Color.BLUE);
        SelPicActivity activity = open("Edit_Cut");
        PicSelectAdapter adapter = (PicSelectAdapter) ((RecyclerView) activity.findViewById(R.id.rvSelPicList)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Position 0 holds the newer file, which proves the list is sorted newest first.
        assertEquals(newer.getAbsolutePath(), adapter.getItem(0).getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelPicNoData).getVisibility());
    }

    @Test
    public void withNoPicturesShowsNoData() {
        SelPicActivity activity = open("Edit_Cut");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelPicNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvSelPicList).getVisibility());
    }

    @Test
    public void puzzleTakesUpToNinePictures() throws Exception {
        // Ten pictures are written, one more than the limit.
        for (int i = 0; i < 10; i++) {
            TestUtil.putPicture(i + ".png", 8, 8, Color.RED);
        }
        SelPicActivity activity = open("Puzzle");
        RecyclerView list = activity.findViewById(R.id.rvSelPicList);
        PicSelectAdapter adapter = (PicSelectAdapter) list.getAdapter();
        for (int i = 0; i < 10; i++) {
            // The test scrolls first so the row gets bound, because
            // findViewHolderForAdapterPosition returns null for a row with no view.
            list.scrollToPosition(i);
            TestUtil.idle();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // The tenth click is refused: item 9 stays unchecked and the sel_pic_max toast shows.
        assertFalse(adapter.getItem(9).isChecked());
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.sel_pic_max), android.R.id.message));
        // Unchecking the ninth picture frees a place, so the tenth can then be chosen.
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        list.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertFalse(adapter.getItem(8).isChecked());
        assertTrue(adapter.getItem(9).isChecked());
    }

    @Test
    public void singleChoiceAndConfirmWithoutChoice() throws Exception {
        TestUtil.putPicture("a.png", 20, 20, Color.RED);
        TestUtil.putPicture("b.png", 20, 20, Color.BLUE);
        SelPicActivity activity = open("Edit_Cut");
        // Confirming with nothing chosen gives a toast, starts no next screen and leaves the
        // picker open.
        activity.findViewById(R.id.ivSelPicRight).performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_sel_pic), android.R.id.message));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        RecyclerView list = activity.findViewById(R.id.rvSelPicList);
        PicSelectAdapter adapter = (PicSelectAdapter) list.getAdapter();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With Edit_Cut, choosing a second picture unchecks the first.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(adapter.getItem(0).isChecked());
        assertTrue(adapter.getItem(1).isChecked());
    }
}
