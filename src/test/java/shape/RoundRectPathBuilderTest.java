/*
 * Checks that RoundRectPathBuilder, given CornerTreatment, CornerSize(20) and EdgeTreatment at
 * scale 1, outlines BOUNDS as one closed path whose corners are cut back from the rectangle. It
 * also checks that the builder's callback hands over a shadow operation for every corner and edge.
 * Both tests draw into a fresh Path through build.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import treatment.CornerTreatment;

/**
 * Native graphics mode makes Path, PathMeasure and Region compute real geometry, and the bounds
 * and containment checks rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundRectPathBuilderTest {
    private static final RectF BOUNDS = new RectF(0, 0, 200, 100);

    private static Path build(RoundRectPathBuilder.CornerCallback callback) {
        Path path = new Path();
        new RoundRectPathBuilder().buildPath(new ShapeAppearanceModel(new CornerTreatment(), new CornerSize(20), new EdgeTreatment()),
                1, BOUNDS, callback, path);
        return path;
    }

    @Test
    public void outlinesTheRectangleWithRoundedCorners() {
        Path path = build(null);
        assertTrue(new PathMeasure(path, false).isClosed());
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(BOUNDS, bounds);
        Region region = new Region();
        // setPath needs a clip region, so the 200x100 box is used as the clip. Edge midpoints such
        // as (100,1) then fall inside the shape, while points one pixel in from each corner fall
        // outside.
        region.setPath(path, new Region(0, 0, 200, 100));
        assertTrue(region.contains(100, 50));
        assertTrue(region.contains(100, 1));
        assertTrue(region.contains(1, 50));
        assertFalse(region.contains(1, 1));
        assertFalse(region.contains(198, 1));
        assertFalse(region.contains(198, 98));
        assertFalse(region.contains(1, 98));
    }

    @Test
    public void callbackGetsEveryCornerAndEdgeShadow() {
        ShadowPathCallback.Owner owner = new ShadowPathCallback.Owner();
        // BitSet.set(0, 8) sets bits 0 to 7, and the test expects the callback to clear all eight.
        owner.shadowOpFlags.set(0, 8);
        build(new ShadowPathCallback(owner));
        assertTrue(owner.shadowOpFlags.isEmpty());
        for (int i = 0; i < 4; i++) {
            assertNotNull(owner.cornerShadowOps[i]);
            assertNotNull(owner.edgeShadowOps[i]);
        }
    }
}
