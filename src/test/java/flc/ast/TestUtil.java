package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.SelPicActivity;
import gfg.uii.dghy.R;
import util.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers for the tests: background work, test pictures. */
public final class TestUtil {

    /** Runs the main looper and its clock until the condition holds (RxUtil work ends on a background thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes a PNG of one colour into the shared Pictures folder. */
    public static File putPicture(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return putPicture(name, bitmap);
    }

    /** A picture of one colour with its top left quarter in another. */
    public static Bitmap quartered(int width, int height, int color, int cornerColor) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Paint paint = new Paint();
        paint.setColor(cornerColor);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height / 2f, paint);
        return bitmap;
    }

    public static File putPicture(String name, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * As a person does it: the Edit tab's tool, the picker with its flag, the first picture, confirm.
     * Returns the intent that starts the editor.
     */
    public static Intent pickFromLauncher(int toolId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llEdit).performClick();
        idle();
        home.findViewById(toolId).performClick();
        return pickFirst(shadowOf(home).getNextStartedActivity());
    }

    /** In the picker that the intent starts: the first picture, confirm. Returns the next screen's intent. */
    public static Intent pickFirst(Intent pickerIntent) {
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, pickerIntent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rvSelPicList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.ivSelPicRight).performClick();
        return shadowOf(picker).getNextStartedActivity();
    }

    /** Starts the editor, lets it lay out and run what it posted. */
    public static <T extends Activity> T start(Class<T> editor, Intent intent) {
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        idle();
        return activity;
    }

    /** The picture an image view shows now. */
    public static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Moves a bar as a finger does: to the progress, then let go. */
    public static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    public static void assertColor(int expected, int actual, int tolerance) {
        int[] shifts = {16, 8, 0};
        for (int shift : shifts) {
            int e = (expected >> shift) & 0xFF;
            int a = (actual >> shift) & 0xFF;
            assertTrue(String.format("expected #%08X, got #%08X", expected, actual), Math.abs(e - a) <= tolerance);
        }
    }

    /** A finger drag across the view, in steps of 10 px. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        int steps = (int) Math.max(1, Math.hypot(toX - fromX, toY - fromY) / 10);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= steps; i++) {
            float x = fromX + (toX - fromX) * i / steps;
            float y = fromY + (toY - fromY) * i / steps;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** How many pixels of the picture have exactly this colour. */
    public static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the editor's save to end back at the launcher; returns the one picture saved. */
    public static Bitmap savedPicture(Activity editor) {
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BitmapUtil.ALBUM).listFiles();
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    /** Back asks first: cancel keeps the screen, confirm closes it. Taps are 0.6 s apart. */
    public static void assertBackAsks(Activity editor) throws InterruptedException {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Thread.sleep(600);
        dialog.findViewById(R.id.ivDialogTipCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        Thread.sleep(600);
        dialog.findViewById(R.id.ivDialogTipRight).performClick();
        assertTrue(editor.isFinishing());
    }

    /** What the view shows now. */
    public static Bitmap screenshotOf(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes what the view shows to a PNG under target/. */
    public static void screenshot(View view, String name) throws IOException {
        Bitmap bitmap = screenshotOf(view);
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
