package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

/**
 * Stand-in for the drawing library's pen: the colour, width and eraser state that new strokes take.
 */
public class PenBrush {
    private int color;
    private float size;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        PenBrush brush = new PenBrush();
        brush.color = Color.BLACK;
        brush.size = 5;
        return brush;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
