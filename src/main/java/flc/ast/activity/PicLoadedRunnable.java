package flc.ast.activity;

import com.stark.jigsaw.puzzle.PuzzleView;

import gfg.uii.dghy.R;

/**
 * Puts the puzzle screen's loaded pictures into its puzzle view, once they are all loaded.
 */
class PicLoadedRunnable implements Runnable {
    private final PuzzleActivity activity;

    PicLoadedRunnable(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((PuzzleView) activity.findViewById(R.id.puzzleView)).addPieces(activity.mBmpList);
    }
}
