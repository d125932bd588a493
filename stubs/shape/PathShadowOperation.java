package shape;

import android.graphics.Matrix;

import java.util.List;

/** Stand-in for the UI library's shadow of one outline piece: its shadow operations and where it lies. */
public class PathShadowOperation implements ShapePath.ShadowOperation {
    public final ShapePath shapePath;
    public final List<ShapePath.ShadowOperation> operations;
    public final Matrix transform;

    public PathShadowOperation(ShapePath shapePath, List<ShapePath.ShadowOperation> operations, Matrix transform) {
        this.shapePath = shapePath;
        this.operations = operations;
        this.transform = transform;
    }
}
