/*
 * Robolectric tests of the sticker screen. They store a blue picture, add stickers by tapping the
 * sticker list, then save and check that the stickers are drawn over the picture without their
 * frame. A save with no sticker must start nothing and create no album folder.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import adapters.StickerListAdapter;
import flc.ast.TestUtil;
import gfg.uii.dghy.R;
import util.BitmapUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicStickerActivityTest {

    private static PicStickerActivity open() throws Exception {
        TestUtil.putPicture("sticker.png", 320, 240, Color.BLUE);
        PicStickerActivity activity = TestUtil.start(PicStickerActivity.class, TestUtil.pickFromLauncher(R.id.llPicSticker));
        ImageView picture = activity.findViewById(R.id.imageViewTouch);
        TestUtil.waitFor(() -> picture.getDrawable() != null);
        return activity;
    }

    @Test
    public void placedStickerIsSavedOverThePictureWithoutItsFrame() throws Exception {
        PicStickerActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvStickerList);
        StickerListAdapter adapter = (StickerListAdapter) list.getAdapter();
        // Each tap adds one sticker, a repeated tap too, so three taps give three stickers while
        // the highlight ends on item 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(adapter.getItem(0).isSelect());
        assertFalse(adapter.getItem(1).isSelect());
        StickerView stickers = activity.findViewById(R.id.ivStickerView);
        assertEquals(3, stickers.stickerMap.size());
        activity.findViewById(R.id.ivStickerSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // The last sticker (bqq1, orange) lies in the middle, over the blue picture.
        assertEquals(Color.parseColor("#FFB652"), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(20, saved.getHeight() / 2));
        // #14FFFA is the colour of the frame drawn around a sticker on screen; none may reach the
        // saved picture.
        assertEquals(0, TestUtil.count(saved, Color.parseColor("#14FFFA")));
    }

    @Test
    public void saveWithNoStickerDoesNothing() throws Exception {
        PicStickerActivity activity = open();
        activity.findViewById(R.id.ivStickerSave).performClick();
        // Runs 3 seconds of main-looper time, so any delayed save or navigation would already have
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The album folder in the public Pictures directory must not even be created.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BitmapUtil.ALBUM).exists());
    }
}
