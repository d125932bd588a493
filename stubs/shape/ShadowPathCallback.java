package shape;

import java.util.BitSet;

/**
 * Stand-in for the UI library's shadow callback of a shape: the builder clears the shape's shadow
 * flag of each corner (bits 0 to 3) and edge (bits 4 to 7) and sets its shadow operation.
 */
public class ShadowPathCallback implements RoundRectPathBuilder.CornerCallback {
    public final Owner owner;

    public ShadowPathCallback(Owner owner) {
        this.owner = owner;
    }

    /** The shape whose shadow is collected. */
    public static class Owner {
        public final BitSet shadowOpFlags = new BitSet(8);
        public final ShapePath.ShadowOperation[] cornerShadowOps = new ShapePath.ShadowOperation[4];
        public final ShapePath.ShadowOperation[] edgeShadowOps = new ShapePath.ShadowOperation[4];
    }
}
