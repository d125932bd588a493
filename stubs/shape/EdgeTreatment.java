package shape;

/** Stand-in for the UI library's edge treatment: a straight edge. */
public class EdgeTreatment {

    /**
     * The edge of the given length along x from the shape path's start.
     */
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0);
    }
}
