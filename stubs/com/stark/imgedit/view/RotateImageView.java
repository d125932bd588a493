package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the maker's rotate view: draws the picture turned by rotateAngle degrees and
 * mirrored by the flip flags, about the centre of where it was laid out.
 */
public class RotateImageView extends View {
    public int rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    private Bitmap bitmap;
    private final RectF layoutRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The picture and where it is laid out in the view before any turn.
     */
    public void setBitmap(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        layoutRect.set(rect);
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /**
     * The bounds of the picture turned by rotateAngle, in picture pixels.
     */
    public RectF getImageNewRect() {
        return turnedBounds(bitmap.getWidth(), bitmap.getHeight());
    }

    private RectF turnedBounds(float width, float height) {
        RectF rect = new RectF(0, 0, width, height);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateAngle, width / 2, height / 2);
        matrix.mapRect(rect);
        return new RectF(0, 0, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        RectF turned = turnedBounds(layoutRect.width(), layoutRect.height());
        float fit = Math.min(1, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(flipHorizontal ? -fit : fit, flipVertical ? -fit : fit);
        canvas.rotate(rotateAngle);
        canvas.translate(-layoutRect.width() / 2, -layoutRect.height() / 2);
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, layoutRect.width(), layoutRect.height()), null);
        canvas.restore();
    }
}
