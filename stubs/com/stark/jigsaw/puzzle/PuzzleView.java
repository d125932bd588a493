package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's puzzle view: each picture, centre-cropped, fills its area of the layout
 * in order; an area without a picture is drawn as an outlined grey shape.
 */
public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout layout;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(0xFF8A8D8F);
        outline.setColor(Color.WHITE);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2);
    }

    /**
     * A new layout starts without pictures.
     */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        float[][] areas = layout.getAreas();
        for (int i = 0; i < areas.length; i++) {
            Path path = new Path();
            for (int p = 0; p < areas[i].length; p += 2) {
                float x = areas[i][p] * getWidth();
                float y = areas[i][p + 1] * getHeight();
                if (p == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            if (i >= pieces.size()) {
                canvas.drawPath(path, empty);
                canvas.drawPath(path, outline);
                continue;
            }
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Bitmap piece = pieces.get(i);
            float scale = Math.min(piece.getWidth() / bounds.width(), piece.getHeight() / bounds.height());
            int srcWidth = (int) (bounds.width() * scale);
            int srcHeight = (int) (bounds.height() * scale);
            int left = (piece.getWidth() - srcWidth) / 2;
            int top = (piece.getHeight() - srcHeight) / 2;
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(piece, new Rect(left, top, left + srcWidth, top + srcHeight), bounds, null);
            canvas.restore();
        }
    }
}
