package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

import sticker.StickerItem;

/**
 * Stand-in for the maker's sticker view: each added sticker is placed in the middle of the view
 * (at most half its width) and drawn in the order added; while the help flag is on, each has a
 * frame.
 */
public class StickerView extends View {
    public LinkedHashMap<Integer, StickerItem> stickerMap = new LinkedHashMap<>();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setColor(0xFF14FFFA);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
    }

    public void addStickerBitmap(Bitmap bitmap) {
        float scale = Math.min(1, getWidth() / 2f / bitmap.getWidth());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        RectF dst = new RectF((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        stickerMap.put(stickerMap.size() + 1, new StickerItem(bitmap, dst));
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : stickerMap.values()) {
            canvas.drawBitmap(item.bitmap, null, item.dstRect, null);
            if (showHelpTool) {
                canvas.drawRect(item.dstRect, frame);
            }
        }
    }
}
