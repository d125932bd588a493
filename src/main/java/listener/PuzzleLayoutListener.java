package listener;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;

import flc.ast.activity.PuzzleActivity;

/**
 * Re-lays the puzzle screen's pictures in the layout tapped in its list.
 */
public class PuzzleLayoutListener implements PuzzleLayoutAdapter.OnItemClickListener {
    private final PuzzleActivity activity;

    public PuzzleLayoutListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PuzzleLayout puzzleLayout, int position) {
        PuzzleActivity.applyLayoutChange(activity, puzzleLayout);
    }
}
