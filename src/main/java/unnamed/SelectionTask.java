/*
 * Runnable that acts on the selection screen according to the kind fixed at construction: 0
 * redraws the current picks, 1 turns scanning off, and any other kind does nothing.
 */
package unnamed;

import com.ixnovex.lotterytw.LottoSelectionActivity;

/** The selection screen's posted work: kind 0 shows the current picks again, kind 1 ends the scan. */
public final class SelectionTask implements Runnable {
    private final LottoSelectionActivity activity;
    private final int kind;

    public SelectionTask(LottoSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Lottery types 2 and 3 each have their own redraw; every other type uses
                // displayMainBalls.
                switch (activity.lotteryType) {
                    case 2:
                        activity.displayAllBalls();
                        break;
                    case 3:
                        activity.displayMainBallsAlt();
                        break;
                    default:
                        activity.displayMainBalls();
                        break;
                }
                break;
            case 1:
                activity.setScanning(false);
                break;
        }
    }
}
