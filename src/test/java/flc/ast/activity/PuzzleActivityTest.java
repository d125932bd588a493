/*
 * Robolectric tests of the puzzle editor. The pick helper goes through the real flow: it stores
 * coloured pictures, taps a template on Home, builds the picker from the intent it starts, selects
 * each picture in order, confirms, and returns the editor's intent. open then waits until every
 * picture is decoded into mBmpList, and tests check the puzzle view's screenshots and the saved
 * picture, as well as what happens when loading is held back or a file cannot be decoded.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import gfg.uii.dghy.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {

    /** The Home tab's template, then the pictures of these colours in the picker, in this order: the editor's intent. */
    private static Intent pick(int template, int... colours) throws Exception {
        for (int i = 0; i < colours.length; i++) {
            // p0 gets the newest time and each next file one second less, so the picker lists them
            // in the order of the colours.
            TestUtil.putPicture("p" + i + ".png", 60, 40, colours[i]).setLastModified(1_000_000_000_000L - i * 1000L);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView templates = home.findViewById(R.id.rvSpliceList);
        templates.scrollToPosition(template);
        TestUtil.idle();
        templates.findViewHolderForAdapterPosition(template).itemView.performClick();
        Intent pickerIntent = shadowOf(home).getNextStartedActivity();
        // The template tap must start the picker with Flag "Puzzle".
        assertEquals("Puzzle", pickerIntent.getStringExtra("Flag"));
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, pickerIntent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvSelPicList);
        // Files are listed asynchronously; waits for exactly one entry per stored picture.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == colours.length);
        for (int i = 0; i < colours.length; i++) {
            // Selecting in list order gives the editor the pictures in the order of the colours.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        picker.findViewById(R.id.ivSelPicRight).performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    private static PuzzleActivity open(int template, int... colours) throws Exception {
        PuzzleActivity activity = TestUtil.start(PuzzleActivity.class, pick(template, colours));
        // Pictures are decoded asynchronously; the idle that follows lets the puzzle view draw
        // them before the test reads it.
        TestUtil.waitFor(() -> activity.mBmpList.size() == colours.length);
        TestUtil.idle();
        return activity;
    }

    private static void tapLayout(PuzzleActivity activity, int position) {
        RecyclerView layouts = activity.findViewById(R.id.rvPuzzleLayout);
        layouts.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static float share(Bitmap bitmap, int colour) {
        // Fraction of all pixels that have exactly this colour, e.g. 0.25 for one cell of a 2 x 2
        // grid.
        return (float) TestUtil.count(bitmap, colour) / (bitmap.getWidth() * bitmap.getHeight());
    }

    @Test
    public void leftAndRightPuzzleIsSavedAndCanBeRelaid() throws Exception {
        PuzzleActivity activity = open(0, Color.RED, Color.BLUE);
        assertEquals(activity.getString(R.string.title_zy_split), ((TextView) activity.findViewById(R.id.tvPuzzleTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlSplit).getVisibility());
        // Template 0 is the left/right split, which shows a layout list of 4 entries.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvPuzzleLayout)).getAdapter().getItemCount());
        View puzzle = activity.findViewById(R.id.puzzleView);
        Bitmap shown = TestUtil.screenshotOf(puzzle);
        int w = shown.getWidth();
        int h = shown.getHeight();
        assertEquals(Color.RED, shown.getPixel(w / 4, h / 2));
        assertEquals(Color.BLUE, shown.getPixel(w * 3 / 4, h / 2));

        tapLayout(activity, 1);
        activity.findViewById(R.id.ivPuzzleSave).performClick();
        // Save turns the button off while it works and turns it back on once the picture is saved.
        assertFalse(activity.findViewById(R.id.ivPuzzleSave).isEnabled());
        Bitmap saved = TestUtil.savedPicture(activity);
        // The saved picture is as wide as the view, and layout 1 stacks red above blue.
        assertEquals(w, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(w / 2, h / 4));
        assertEquals(Color.BLUE, saved.getPixel(w / 2, h * 3 / 4));
        assertTrue(activity.findViewById(R.id.ivPuzzleSave).isEnabled());
    }

    @Test
    public void areasCoverThePuzzleWithoutOverlap() throws Exception {
        PuzzleActivity activity = open(2, Color.RED, Color.GREEN, Color.BLUE);
        // Template 2 does not show the layout list.
        assertEquals(View.GONE, activity.findViewById(R.id.rlSplit).getVisibility());
        View puzzle = activity.findViewById(R.id.puzzleView);
        // The grid: two pictures above, the third below.
        Bitmap grid = TestUtil.screenshotOf(puzzle);
        // Two pictures share the top half, a quarter each, and the third fills the bottom half.
        assertEquals(0.25f, share(grid, Color.RED), 0.01f);
        assertEquals(0.25f, share(grid, Color.GREEN), 0.01f);
        assertEquals(0.5f, share(grid, Color.BLUE), 0.01f);
        // Slanted columns: a third each, but for the soft slanted edges.
        tapLayout(activity, 3);
        Bitmap slant = TestUtil.screenshotOf(puzzle);
        for (int colour : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            assertEquals(1 / 3f, share(slant, colour), 0.02f);
        }
        // Less than 3% of pixels may be the blended colours along the slanted edges.
        assertTrue(share(slant, Color.RED) + share(slant, Color.GREEN) + share(slant, Color.BLUE) > 0.97f);
    }

    /** A layout tapped while the pictures load stays empty; once all are loaded each area shows its own picture. */
    @Test
    public void layoutTappedWhileLoadingGetsEachPictureOnce() throws Exception {
        Intent intent = pick(0, Color.RED, Color.BLUE);
        List<Runnable> loading = new ArrayList<>();
        // Schedulers.io() now queues each task in the list instead of running it, so loading
        // starts only when the test decides.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(loading::add));
        PuzzleActivity activity;
        try {
            activity = TestUtil.start(PuzzleActivity.class, intent);
        } finally {
            // Resets in finally so that later tests get the normal IO scheduler even if start
            // throws.
            RxJavaPlugins.reset();
        }
        // Runs the first queued load on its own thread and joins it, so decoding is finished but
        // whatever it posts to the main looper waits for the idle below.
        Thread background = new Thread(loading.get(0));
        background.start();
        background.join();
        tapLayout(activity, 1);
        View puzzle = activity.findViewById(R.id.puzzleView);
        Bitmap early = TestUtil.screenshotOf(puzzle);
        // Neither picture has reached the layout chosen during loading.
        assertEquals(0, TestUtil.count(early, Color.RED) + TestUtil.count(early, Color.BLUE));
        // Delivering the loaded pictures fills each area once with its own picture.
        TestUtil.idle();
        Bitmap shown = TestUtil.screenshotOf(puzzle);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4));
    }

    /** A picture that cannot be read is left out; the others still load and fill their areas in order. */
    @Test
    public void unreadablePictureIsLeftOut() throws Exception {
        Intent intent = pick(0, Color.RED, Color.BLUE);
        // listPath was filled by the selection in pick; text bytes in place of the red picture
        // make its decode fail.
        try (FileOutputStream out = new FileOutputStream(PuzzleActivity.listPath.get(0))) {
            out.write("not a picture".getBytes());
        }
        PuzzleActivity activity = TestUtil.start(PuzzleActivity.class, intent);
        TestUtil.waitFor(() -> !activity.mBmpList.isEmpty());
        TestUtil.idle();
        // Only the blue picture is kept.
        assertEquals(1, activity.mBmpList.size());
        Bitmap shown = TestUtil.screenshotOf(activity.findViewById(R.id.puzzleView));
        // With red left out, blue takes the first area, the left half.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
    }
}
