package shape;

import android.graphics.RectF;

/** Stand-in for the UI library's corner size: a fixed size in pixels. */
public class CornerSize {
    private final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    public float getCornerSize(RectF bounds) {
        return size;
    }
}
