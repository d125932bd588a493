package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decodes, draws and saves the pictures of the editors.
 */
public class BitmapUtil {
    /**
     * Saved pictures go into this folder of the shared Pictures folder, where the picker finds them.
     */
    public static final String ALBUM = "PhotoEditor";

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadRes(int resId) {
        return ImageUtils.getBitmap(resId);
    }

    /**
     * What the view shows, at its size.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap to a new file in the album and returns its path, or null when it cannot be
     * written.
     */
    public static String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM);
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(dir, System.currentTimeMillis() + ext);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out) ? file.getPath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
