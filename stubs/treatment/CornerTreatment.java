package treatment;

import shape.ShapePath;

/**
 * Stand-in for the UI library's corner treatment: a rounded corner. In its own coordinates the
 * corner point is the origin; the arc runs from (0, radius) to (radius, 0).
 */
public class CornerTreatment {

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float size) {
        float radius = size * interpolation;
        shapePath.reset(0, radius, 180, 180 + angle);
        shapePath.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
    }
}
