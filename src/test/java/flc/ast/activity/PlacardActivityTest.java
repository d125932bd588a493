package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import adapters.FrameListAdapter;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacardActivityTest {

    /** From the Placard tab: the banner page at item (the banner loops, so item 1 is frame 0), the picker, the photo placed. */
    private static PlacardActivity open(int item) throws Exception {
        TestUtil.putPicture("placard.png", 378, 624, Color.GREEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llPlacard).performClick();
        TestUtil.idle();
        Banner banner = home.findViewById(R.id.placardBanner);
        ViewPager2 pager = banner.getViewPager2();
        banner.setCurrentItem(item, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView indicator = home.findViewById(R.id.rvIndicatorList);
        assertEquals(item - 1, ((FrameListAdapter) indicator.getAdapter()).selectedPosition);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(item).itemView.performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals("Placard", picker.getStringExtra("Flag"));
        PlacardActivity activity = TestUtil.start(PlacardActivity.class, TestUtil.pickFirst(picker));
        ImageView frame = activity.findViewById(R.id.photoFrameView);
        TestUtil.waitFor(() -> frame.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return activity;
    }

    /**
     * Saves with a double tap (the second is ignored); returns the one picture saved. The first tap comes
     * 0.6 s after any earlier one, whichever test made it.
     */
    private static Bitmap save(PlacardActivity activity) throws InterruptedException {
        Thread.sleep(600);
        activity.findViewById(R.id.ivPlacardSave).performClick();
        activity.findViewById(R.id.ivPlacardSave).performClick();
        return TestUtil.savedPicture(activity);
    }

    @Test
    public void tiltedStyleFramesTheUsersPicture() throws Exception {
        PlacardActivity activity = open(4);
        assertEquals(activity.getString(R.string.placard_style4), ((TextView) activity.findViewById(R.id.tvPlacardTitle)).getText().toString());
        Bitmap saved = save(activity);
        assertEquals(227, saved.getWidth());
        assertEquals(374, saved.getHeight());
        // Frame art y4 (purple) fills rect 74..305 x 145..490 of 378 x 624, scaled to the view;
        // the user's green picture is all around it.
        assertEquals(Color.parseColor("#8E44AD"), saved.getPixel(114, 190));
        assertEquals(Color.parseColor("#8E44AD"), saved.getPixel(50, 190));
        assertEquals(Color.GREEN, saved.getPixel(38, 190));
        assertEquals(Color.GREEN, saved.getPixel(114, 80));
        assertEquals(Color.GREEN, saved.getPixel(114, 300));
    }

    @Test
    public void frameStylePutsThePhotoOverTheFrameArt() throws Exception {
        PlacardActivity activity = open(2);
        assertEquals(activity.getString(R.string.placard_style2), ((TextView) activity.findViewById(R.id.tvPlacardTitle)).getText().toString());
        // The view shows the frame art y2 (blue); the user's green photo fills its rect, the whole frame.
        assertEquals(Color.parseColor("#2980B9"), TestUtil.shown(activity.findViewById(R.id.photoFrameView)).getPixel(5, 5));
        Bitmap saved = save(activity);
        assertEquals(Color.GREEN, saved.getPixel(114, 187));
        assertEquals(Color.GREEN, saved.getPixel(2, 2));
    }

    @Test
    public void backAsksFirst() throws Exception {
        TestUtil.assertBackAsks(open(4));
    }
}
