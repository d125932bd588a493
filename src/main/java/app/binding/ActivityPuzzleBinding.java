package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the puzzle screen's puzzle view, its layout list, the split row, the title and the back
 * and save icons.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
  public final ImageView ivPuzzleBack;

  public final ImageView ivPuzzleSave;

  public final PuzzleView puzzleView;

  public final StkRelativeLayout rlSplit;

  public final StkRecycleView rvPuzzleLayout;

  public final TextView tvPuzzleTitle;

  /**
   * Arguments are matched by position; the subclass passes slots 1, 3, 4, 5, 6, 2 in this order.
   */
  public ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPuzzleBack, ImageView ivPuzzleSave, PuzzleView puzzleView, StkRelativeLayout rlSplit,
      StkRecycleView rvPuzzleLayout, TextView tvPuzzleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPuzzleBack = ivPuzzleBack;
    this.ivPuzzleSave = ivPuzzleSave;
    this.puzzleView = puzzleView;
    this.rlSplit = rlSplit;
    this.rvPuzzleLayout = rvPuzzleLayout;
    this.tvPuzzleTitle = tvPuzzleTitle;
  }
}
