package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI library's shape path: one piece of an outline (a corner or an edge) in its
 * own coordinates, as a polyline from its start point, with the shadow operations it collects.
 */
public class ShapePath {
    /** Points per arc of the polyline. */
    private static final int ARC_STEPS = 16;

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float endShadowAngle;
    public final List<ShadowOperation> shadowOperations = new ArrayList<>();
    private float currentShadowAngle;
    private final List<float[]> points = new ArrayList<>();

    /** One piece of an outline's shadow. */
    public interface ShadowOperation {
    }

    /** The shadow turns from one angle to another at a point. */
    private static class ConnectingShadow implements ShadowOperation {
        final float x;
        final float y;
        final float fromAngle;
        final float toAngle;

        ConnectingShadow(float x, float y, float fromAngle, float toAngle) {
            this.x = x;
            this.y = y;
            this.fromAngle = fromAngle;
            this.toAngle = toAngle;
        }
    }

    public void reset(float startX, float startY, float startShadowAngle, float endShadowAngle) {
        this.startX = this.endX = startX;
        this.startY = this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = endShadowAngle;
        points.clear();
        shadowOperations.clear();
    }

    public void lineTo(float x, float y) {
        points.add(new float[]{x, y});
        endX = x;
        endY = y;
    }

    /**
     * Follows the oval of the rect from startAngle through sweepAngle degrees (clockwise on screen).
     */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        for (int i = 0; i <= ARC_STEPS; i++) {
            double angle = Math.toRadians(startAngle + sweepAngle * i / ARC_STEPS);
            lineTo(cx + (float) (Math.cos(angle) * (right - left) / 2), cy + (float) (Math.sin(angle) * (bottom - top) / 2));
        }
    }

    /**
     * Continues the path's current contour along this piece, mapped by the matrix.
     */
    public void applyToPath(Matrix transform, Path path) {
        float[] mapped = new float[2];
        for (float[] point : points) {
            mapped[0] = point[0];
            mapped[1] = point[1];
            transform.mapPoints(mapped);
            path.lineTo(mapped[0], mapped[1]);
        }
    }

    /**
     * Adds the turn of the shadow to angle at the end point, where the shadow's angle changes.
     */
    public void addConnectingShadow(float angle) {
        if (angle != currentShadowAngle) {
            shadowOperations.add(new ConnectingShadow(endX, endY, currentShadowAngle, angle));
            currentShadowAngle = angle;
        }
    }
}
