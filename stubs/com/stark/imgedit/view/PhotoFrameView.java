package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the maker's photo frame view: shows what is loaded into it stretched over the view
 * and, on top, a photo cropped into a rect given in the frame's own size, turned by some degrees.
 */
public class PhotoFrameView extends AppCompatImageView {
    private Bitmap photo;
    private final RectF frameRect = new RectF();
    private float frameWidth;
    private float frameHeight;
    private float degrees;

    public PhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * Places the photo in rect, which is in a frame of frameWidth x frameHeight scaled to the view.
     */
    public void setPhoto(Bitmap photo, int frameWidth, int frameHeight, RectF rect, float degrees) {
        this.photo = photo;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameRect.set(rect);
        this.degrees = degrees;
        invalidate();
    }

    /**
     * The frame and the photo together, at the view's size.
     */
    public Bitmap getRetBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo == null) {
            return;
        }
        RectF dst = new RectF(frameRect.left * getWidth() / frameWidth, frameRect.top * getHeight() / frameHeight,
                frameRect.right * getWidth() / frameWidth, frameRect.bottom * getHeight() / frameHeight);
        // The middle of the photo with the rect's proportions
        float scale = Math.min(photo.getWidth() / dst.width(), photo.getHeight() / dst.height());
        int srcWidth = (int) (dst.width() * scale);
        int srcHeight = (int) (dst.height() * scale);
        int left = (photo.getWidth() - srcWidth) / 2;
        int top = (photo.getHeight() - srcHeight) / 2;
        canvas.save();
        canvas.rotate(degrees, dst.centerX(), dst.centerY());
        canvas.drawBitmap(photo, new Rect(left, top, left + srcWidth, top + srcHeight), dst, null);
        canvas.restore();
    }
}
