/*
 * Builds the outline of a rectangle whose corners and edges are drawn by the treatments in a
 * ShapeAppearanceModel. buildPath first places each corner shape with a matrix that moves it to
 * its corner and turns it by a multiple of 90 degrees. It then walks the corners clockwise,
 * joining each to the next by its edge shape, and uses isCornerOverlapping to decide whether an
 * edge runs into a corner. The Path, Matrix and array fields are scratch state reused by every
 * call, so one instance must not build two paths at once. A non-null callback receives copies of
 * each corner's and edge's shadow operations.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import treatment.CornerTreatment;

public class RoundRectPathBuilder {
    /**
     * Slot i of cornerShapes, cornerMatrices and edgeMatrices belongs to corner i: 0 top-right, 1
     * bottom-right, 2 bottom-left, 3 top-left. Edge i runs from corner i to corner (i + 1) % 4.
     */
    public final ShapePath[] cornerShapes;
    public final Matrix[] cornerMatrices;
    public final Matrix[] edgeMatrices;
    public final PointF tempPoint;
    /**
     * Collects the edges that overlap a corner. It is merged into the result at the end of
     * buildPath.
     */
    public final Path edgePath;
    /**
     * The plain rectangle of the bounds, used to cut overlapping edges.
     */
    public final Path boundsPath;
    public final ShapePath tempShape;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path currentEdgePath;
    public final Path scratchPath;
    /**
     * When false, every edge is appended to the outline without the overlap checks.
     */
    public boolean clipOverlap;

    /**
     * This interface has no methods. buildPath treats any non-null callback as a
     * ShadowPathCallback.
     */
    public interface CornerCallback {
    }

    public static class SharedHolder {
        /**
         * The instance is created when SharedHolder is first loaded. Every user of it shares the
         * scratch fields above.
         */
        public static final RoundRectPathBuilder instance = new RoundRectPathBuilder();
    }

    public RoundRectPathBuilder() {
        this.cornerShapes = new ShapePath[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.boundsPath = new Path();
        this.tempShape = new ShapePath();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.currentEdgePath = new Path();
        this.scratchPath = new Path();
        this.clipOverlap = true;
        for (int i = 0; i < 4; i++) {
            this.cornerShapes[i] = new ShapePath();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * The corner outline is mapped with its corner matrix. The passed path is then replaced by its
     * intersection with that outline, and the result is true when that intersection has non-empty
     * bounds.
     */
    public final boolean isCornerOverlapping(Path path, int index) {
        // applyToPath appends, so the scratch path must be emptied first or earlier corners would
        // stay in it.
        this.scratchPath.reset();
        this.cornerShapes[index].applyToPath(this.cornerMatrices[index], this.scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.scratchPath.computeBounds(bounds, true);
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }

    public void buildPath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF bounds, CornerCallback cornerCallback, Path path) {
        int nextIndex;
        CornerTreatment cornerTreatment;
        // rewind clears the caller's path while keeping its memory, so anything the caller put in
        // it is lost.
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);
        // Corners are numbered clockwise starting at the top-right one.
        for (int index = 0; index < 4; index = nextIndex) {
            // Size and treatment are both chosen by index. Any index other than 1, 2 or 3, that is
            // 0, falls through to top-right.
            CornerSize cornerSize = index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize;
            if (index == 1) {
                cornerTreatment = shapeAppearanceModel.bottomRightCorner;
            } else if (index == 2) {
                cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
            } else if (index != 3) {
                cornerTreatment = shapeAppearanceModel.topRightCorner;
            } else {
                cornerTreatment = shapeAppearanceModel.topLeftCorner;
            }
            ShapePath cornerShape = this.cornerShapes[index];
            // 90 is the corner's angle. Bounds are passed so the corner size can depend on the
            // rectangle.
            cornerTreatment.getCornerPath(cornerShape, 90.0f, interpolation, cornerSize.getCornerSize(bounds));
            nextIndex = index + 1;
            // Corner i is turned by (i + 1) * 90 degrees: 90 for top-right, then 180 and 270, and
            // 360 for top-left. This rotates the same kind of treatment output into each corner's
            // orientation.
            float angle = nextIndex * 90;
            this.cornerMatrices[index].reset();
            float right = bounds.right;
            float bottom = bounds.bottom;
            if (index == 1) {
                this.tempPoint.set(right, bottom);
            } else if (index == 2) {
                this.tempPoint.set(bounds.left, bottom);
            } else {
                float top = bounds.top;
                if (index != 3) {
                    this.tempPoint.set(right, top);
                } else {
                    this.tempPoint.set(bounds.left, top);
                }
            }
            // setTranslate followed by preRotate gives a matrix that rotates first and then moves
            // to the corner point. For bounds (0, 0, 100, 50), corner 1 maps shape point (0, 0) to
            // (100, 50).
            this.cornerMatrices[index].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerMatrices[index].preRotate(angle);
            this.tempPoints[0] = this.cornerShapes[index].endX;
            this.tempPoints[1] = this.cornerShapes[index].endY;
            this.cornerMatrices[index].mapPoints(this.tempPoints);
            this.edgeMatrices[index].reset();
            // The edge matrix starts where this corner's mapped shape ends and uses the same
            // rotation, so edge i is drawn from the end of corner i.
            this.edgeMatrices[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeMatrices[index].preRotate(angle);
        }
        int next;
        // This second pass needs every corner matrix from the first pass, because edge i also
        // reads corner (i + 1) % 4.
        for (int index = 0; index < 4; index = next) {
            this.tempPoints[0] = this.cornerShapes[index].startX;
            this.tempPoints[1] = this.cornerShapes[index].startY;
            this.cornerMatrices[index].mapPoints(this.tempPoints);
            // The first corner starts the contour. Each later corner is joined to the previous
            // edge by a straight line.
            if (index == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerShapes[index].applyToPath(this.cornerMatrices[index], path);
            if (cornerCallback != null) {
                ShapePath cornerShape = this.cornerShapes[index];
                Matrix cornerTransform = this.cornerMatrices[index];
                // A non-null callback of any other type would throw ClassCastException at this
                // cast.
                ShadowPathCallback.Owner owner = ((ShadowPathCallback) cornerCallback).owner;
                // Bits 0 to 3 of shadowOpFlags belong to corners, and bits 4 to 7 to edges, set at
                // index + 4 below.
                owner.shadowOpFlags.set(index, false);
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);
                // The operation list and the matrix are copied because this builder resets its
                // matrices and refills its shapes on the next call.
                owner.cornerShadowOps[index] = new PathShadowOperation(cornerShape, new ArrayList<>(cornerShape.shadowOperations), new Matrix(cornerTransform));
            }
            next = index + 1;
            int nextCorner = next % 4;
            this.tempPoints[0] = this.cornerShapes[index].endX;
            this.tempPoints[1] = this.cornerShapes[index].endY;
            this.cornerMatrices[index].mapPoints(this.tempPoints);
            float[] edgeEnd = this.tempPoints2;
            edgeEnd[0] = this.cornerShapes[nextCorner].startX;
            edgeEnd[1] = this.cornerShapes[nextCorner].startY;
            this.cornerMatrices[nextCorner].mapPoints(edgeEnd);
            // The edge length is the gap from this corner's end to the next corner's start, minus
            // 0.001 and never below 0. For bounds (0, 0, 100, 50) with corner shapes that start
            // and end at their own origin, edge 0 runs from (100, 0) to (100, 50), giving 50 -
            // 0.001 = 49.999.
            float edgeLength = Math.max((float) Math.hypot(this.tempPoints[0] - edgeEnd[0], this.tempPoints[1] - edgeEnd[1]) - 0.001f, 0.0f);
            float center;
            float coordinate;
            // Edges 1 and 3 are horizontal, so their start is measured along x from the center;
            // edges 0 and 2 are measured along y. In the example above, edge 0 starts at y 0 and
            // centerY is 25, giving 25.
            if (index == 1 || index == 3) {
                center = bounds.centerX();
                coordinate = this.tempPoints[0];
            } else {
                center = bounds.centerY();
                coordinate = this.tempPoints[1];
            }
            float distanceToCenter = Math.abs(center - coordinate);
            // The shared tempShape is reset before each edge so it carries nothing over from the
            // previous edge.
            this.tempShape.reset(0.0f, 0.0f, 270.0f, 0.0f);
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.rightEdge : shapeAppearanceModel.topEdge : shapeAppearanceModel.leftEdge : shapeAppearanceModel.bottomEdge).getEdgePath(edgeLength, distanceToCenter, interpolation, this.tempShape);
            this.currentEdgePath.reset();
            this.tempShape.applyToPath(this.edgeMatrices[index], this.currentEdgePath);
            // && stops at the first overlap found. When both checks run, the second sees
            // currentEdgePath as already cut by the first.
            if (!this.clipOverlap || (!isCornerOverlapping(this.currentEdgePath, index) && !isCornerOverlapping(this.currentEdgePath, nextCorner))) {
                this.tempShape.applyToPath(this.edgeMatrices[index], path);
            } else {
                // The edge overlaps a corner: keep only the part outside the bounds in a separate path.
                this.currentEdgePath.op(this.currentEdgePath, this.boundsPath, Path.Op.DIFFERENCE);
                // The edge starts its own contour at its mapped start point, because edgePath
                // holds separate pieces rather than one joined outline.
                this.tempPoints[0] = this.tempShape.startX;
                this.tempPoints[1] = this.tempShape.startY;
                this.edgeMatrices[index].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempShape.applyToPath(this.edgeMatrices[index], this.edgePath);
            }
            if (cornerCallback != null) {
                ShapePath edgeShape = this.tempShape;
                Matrix edgeTransform = this.edgeMatrices[index];
                ShadowPathCallback.Owner owner = ((ShadowPathCallback) cornerCallback).owner;
                owner.shadowOpFlags.set(index + 4, false);
                edgeShape.addConnectingShadow(edgeShape.endShadowAngle);
                owner.edgeShadowOps[index] = new PathShadowOperation(edgeShape, new ArrayList<>(edgeShape.shadowOperations), new Matrix(edgeTransform));
            }
        }
        // Both contours are closed before the union so each one is treated as a closed region.
        path.close();
        this.edgePath.close();
        // The union runs only when at least one edge was routed into edgePath. Otherwise the
        // outline stays as built.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }
}
