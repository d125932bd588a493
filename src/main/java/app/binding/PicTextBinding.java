package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the text screen's input, its picture with the text sticker over it (both in
 * textContainer), the colour list and the back, show and save icons.
 */
public abstract class PicTextBinding extends ViewDataBinding {
  public final EditText etTextContent;

  public final ImageViewTouch ivTextImg;

  public final ImageView ivTextBack;

  public final ImageView ivTextSave;

  public final ImageView ivTextShow;

  public final StkRelativeLayout textContainer;

  public final StkRecycleView rvTextColor;

  public final TextStickerView textStickerView;

  /**
   * Arguments are matched by position; the subclass passes slots 4, 2, 7, 8, 5, 1, 6, 3 in this
   * order.
   */
  public PicTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTextContent, ImageViewTouch ivTextImg, ImageView ivTextBack, ImageView ivTextSave,
      ImageView ivTextShow, StkRelativeLayout textContainer, StkRecycleView rvTextColor,
      TextStickerView textStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextContent = etTextContent;
    this.ivTextImg = ivTextImg;
    this.ivTextBack = ivTextBack;
    this.ivTextSave = ivTextSave;
    this.ivTextShow = ivTextShow;
    this.textContainer = textContainer;
    this.rvTextColor = rvTextColor;
    this.textStickerView = textStickerView;
  }
}
