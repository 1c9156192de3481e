/*
 * Sends each play-screen button, chosen by kind, to LottoPlayActivity methods and shared state.
 * Roll either draws at once or, with big data, disables the roll button, shows the scan animation
 * and draws after a random wait. Save writes pickedNumbers for the current lotteryMode through
 * dbHelper, then redraws the board and rebuilds the history. Select, save and clear each end by
 * calling maybeShowAd.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixnovex.lotterytw.LottoPlayActivity;
import com.ixnovex.lotterytw.LottoSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * The play screen's buttons. Kinds: 0 help OK, 1 home, 2 help, 3 history, 4 select some balls,
 * 5 roll, 6 save, 7 clear.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final LottoPlayActivity activity;
    private final int kind;

    public ButtonClickListener(LottoPlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                activity.toggleHelp();
                break;
            case 1:
                activity.finish();
                break;
            case 3:
                activity.refreshHistoryList();
                break;
            case 4:
                // The game is handed to the next screen through this static field, not through the
                // intent, so it is set before startActivity.
                LotteryDefaults.currentLotteryType = activity.lotteryMode;
                activity.startActivity(new Intent(activity, LottoSelectionActivity.class));
                activity.maybeShowAd();
                break;
            case 5:
                if (!activity.isBigData) {
                    activity.rollBall();
                    break;
                }
                // With big data the scan runs first, 8 to 23 seconds, and the button waits.
                LottoPlayBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling the button keeps a second tap from queueing another delayed roll while
                // the scan runs.
                binding.rollButton.setEnabled(false);
                activity.setScanAnimation(true);
                // nextInt(16) gives 0 to 15, plus 8 seconds: a draw of 5 waits 13000 ms, then the
                // animation stops and rollBall runs on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    activity.setScanAnimation(false);
                    activity.rollBall();
                }, (Random.Default.nextInt(16) + 8) * 1000L);
                break;
            case 6:
                LotteryDatabase dbHelper = activity.dbHelper;
                if (dbHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                    throw null;
                }
                dbHelper.insertLotteryRecord(activity.pickedNumbers, activity.lotteryMode);
                // This is the same call Clear makes. It comes after the insert, so pickedNumbers
                // has already been saved before the board is redrawn.
                activity.applyLotteryMode();
                activity.refreshHistoryList();
                activity.maybeShowAd();
                break;
            case 7:
                activity.applyLotteryMode();
                activity.maybeShowAd();
                break;
        }
    }
}
