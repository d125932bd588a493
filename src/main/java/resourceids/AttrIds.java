/*
 * Holds fixed attribute id arrays as public constants for other classes to read; nothing here
 * computes them. final fixes only each array reference, so any caller can still overwrite
 * elements.
 */
package resourceids;

public final class AttrIds {
    public static final int[] styleableAttrs = {2130968669, 2130968670, 2130968671, 2130968672, 2130968774, 2130969431, 2130969446,
            2130969544, 2130969547, 2130969548, 2130969549, 2130969789, 2130969790, 2130969791, 2130969805, 2130969810,
            2130969812, 2130969813, 2130969896};
    public static final int[] sizeAttrs = {2130968812, 2130968814, 2130968815, 2130968816, 2130968817};
    public static final int[] dimenAttrs = {2130969565};
    public static final int[] colorAttrs = {2130969584};
    /**
     * 2130969565 appears in dimenAttrs, shapeAttrs and tintAttrs. tintAttrs is shapeAttrs without
     * its first id.
     */
    public static final int[] shapeAttrs = {2130968920, 2130968946, 2130969360, 2130969565, 2130969585};
    public static final int[] tintAttrs = {2130968946, 2130969360, 2130969565, 2130969585};
}
