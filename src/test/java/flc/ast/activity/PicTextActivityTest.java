/*
 * Robolectric tests of the text screen. They store a blue picture, type text in a chosen colour,
 * show it on the picture and check that the saved picture holds the text but not the box drawn
 * around it on screen. Showing empty text must bring up a toast and leave the picture unchanged.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import flc.ast.TestUtil;
import gfg.uii.dghy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicTextActivityTest {
    /**
     * Colour of the box drawn around placed text on screen.
     */
    private static final int FRAME = Color.parseColor("#14FFFA");

    private static PicTextActivity open() throws Exception {
        TestUtil.putPicture("text.png", 320, 240, Color.BLUE);
        PicTextActivity activity = TestUtil.start(PicTextActivity.class, TestUtil.pickFromLauncher(R.id.llPicText));
        ImageView picture = activity.findViewById(R.id.imageViewTouch);
        TestUtil.waitFor(() -> picture.getDrawable() != null);
        return activity;
    }

    @Test
    public void textInTheChosenColourIsSavedWithoutItsBox() throws Exception {
        PicTextActivity activity = open();
        RecyclerView colours = activity.findViewById(R.id.rvTextColorList);
        // The save check expects list position 2 to give #E12D2D text.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) activity.findViewById(R.id.etText)).setText("WWW");
        activity.findViewById(R.id.ivTextShow).performClick();
        TestUtil.idle();
        // The box is visible on screen before saving, so the zero count after saving shows that
        // save leaves it out.
        assertTrue(TestUtil.count(TestUtil.screenshotOf(activity.findViewById(R.id.rlPicTextSave)), FRAME) > 0);
        activity.findViewById(R.id.ivTextSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        // More than 100 red pixels show the three letters were drawn.
        assertTrue(TestUtil.count(saved, Color.parseColor("#E12D2D")) > 100);
        assertEquals(0, TestUtil.count(saved, FRAME));
        // The left edge, away from the centred text, stays blue.
        assertEquals(Color.BLUE, saved.getPixel(5, saved.getHeight() / 2));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        PicTextActivity activity = open();
        activity.findViewById(R.id.ivTextShow).performClick();
        // The toast's message view must carry the please_input_text string.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_text), android.R.id.message));
        activity.findViewById(R.id.ivTextSave).performClick();
        Bitmap saved = TestUtil.savedPicture(activity);
        assertEquals(0, TestUtil.count(saved, FRAME));
        // The centre, where text would go, stays blue.
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }
}
