package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the maker's crop overlay: draws the crop box (in view coordinates) over the picture
 * and shades the rest.
 */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    /**
     * The largest box of width/height ratio centred in bounds; a ratio below 0 (free) takes the
     * whole of bounds.
     */
    public void setRatioCropRect(RectF bounds, float ratio) {
        if (ratio < 0) {
            setCropRect(bounds);
            return;
        }
        float width = Math.min(bounds.width(), bounds.height() * ratio);
        float height = width / ratio;
        float left = bounds.centerX() - width / 2;
        float top = bounds.centerY() - height / 2;
        setCropRect(new RectF(left, top, left + width, top + height));
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shade);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shade);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shade);
        canvas.drawRect(cropRect, frame);
    }
}
