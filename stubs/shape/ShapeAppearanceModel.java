package shape;

import treatment.CornerTreatment;

/**
 * Stand-in for the UI library's shape model: the treatments and sizes of the four corners and the
 * four edges.
 */
public class ShapeAppearanceModel {
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;
    public final EdgeTreatment topEdge;
    public final EdgeTreatment rightEdge;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;

    /**
     * The same corner, corner size and edge all round.
     */
    public ShapeAppearanceModel(CornerTreatment corner, CornerSize cornerSize, EdgeTreatment edge) {
        topLeftCorner = topRightCorner = bottomRightCorner = bottomLeftCorner = corner;
        topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = cornerSize;
        topEdge = rightEdge = bottomEdge = leftEdge = edge;
    }
}
