package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Stand-in for the maker's native photo filters, done in Java on the bitmap in place (it must be
 * mutable).
 */
public class PhotoProcessing {

    /**
     * Colour matrices of filter types 1 to 11; type 0 leaves the picture as it is.
     */
    private static final float[][] FILTERS = {
            // 1 black and white
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            // 2 sepia
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            // 3 cyano
            {0.2f, 0.4f, 0.1f, 0, 0, 0.3f, 0.55f, 0.15f, 0, 20, 0.3f, 0.55f, 0.15f, 0, 60, 0, 0, 0, 1, 0},
            // 4 warm
            {1.2f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0},
            // 5 cool
            {0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0},
            // 6 vivid
            {1.6f, -0.5f, -0.1f, 0, 0, -0.2f, 1.4f, -0.2f, 0, 0, -0.1f, -0.5f, 1.6f, 0, 0, 0, 0, 0, 1, 0},
            // 7 faded
            {0.7f, 0, 0, 0, 60, 0, 0.7f, 0, 0, 60, 0, 0, 0.7f, 0, 60, 0, 0, 0, 1, 0},
            // 8 negative
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            // 9 forest
            {0.8f, 0, 0, 0, 0, 0, 1.2f, 0, 0, 20, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0},
            // 10 bright
            {1.3f, 0, 0, 0, 20, 0, 1.3f, 0, 0, 20, 0, 0, 1.3f, 0, 20, 0, 0, 0, 1, 0},
            // 11 dramatic
            {1.6f, 0, 0, 0, -80, 0, 1.6f, 0, 0, -80, 0, 0, 1.6f, 0, -80, 0, 0, 0, 1, 0},
    };

    public static void applyFilter(Bitmap bitmap, int type) {
        if (type < 1 || type > FILTERS.length) {
            return;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(FILTERS[type - 1])));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(bitmap).drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0, 0, paint);
    }

    /**
     * Smoothing blends the picture with a blur whose radius and weight grow with smoothLevel;
     * whitening moves every colour towards white, further with whiteLevel. Levels run 0 to 100.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = blur(blur(pixels, width, height, smoothLevel / 10, 1, width), width, height, smoothLevel / 10, width, 1);
        float smooth = smoothLevel / 100f;
        float white = whiteLevel / 200f;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int q = blurred[i];
            int out = p & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                float c = ((p >> shift) & 0xFF) * (1 - smooth) + ((q >> shift) & 0xFF) * smooth;
                c += (255 - c) * white;
                out |= Math.round(c) << shift;
            }
            pixels[i] = out;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Box blur along one direction: step is the index distance of neighbours, lines/lineStep walk the
     * other direction.
     */
    private static int[] blur(int[] in, int width, int height, int radius, int step, int lineStep) {
        if (radius == 0) {
            return in;
        }
        int[] out = new int[in.length];
        int lines = step == 1 ? height : width;
        int length = step == 1 ? width : height;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[base + i * step] = (in[base + i * step] & 0xFF000000) | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

}
