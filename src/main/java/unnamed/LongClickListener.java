/*
 * Each history row gets its own listener, which holds that row's database id. A long press opens a
 * confirm dialog; only OK deletes the record through dbHelper and rebuilds the list, and Cancel
 * closes the dialog with no change.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.ixnovex.lotterytw.LottoPlayActivity;
import com.ixnovex.lotterytw.R;
import kotlin.jvm.internal.Intrinsics;

/** A long press on a history row asks, then deletes that saved set and rebuilds the list. */
public final class LongClickListener implements View.OnLongClickListener {
    private final LottoPlayActivity activity;
    private final long recordId;

    public LongClickListener(LottoPlayActivity activity, long recordId) {
        this.activity = activity;
        this.recordId = recordId;
    }

    @Override
    public boolean onLongClick(View view) {
        new AlertDialog.Builder(activity, R.style.MyDialogAlert)
                .setMessage(R.string.remove_item)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    LotteryDatabase dbHelper = activity.dbHelper;
                    if (dbHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                        throw null;
                    }
                    // The delete comes before the refresh, so the rebuilt list no longer contains
                    // the row.
                    dbHelper.deleteLotteryRecord(recordId);
                    activity.refreshHistoryList();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
                })
                .show();
        // Returning true marks the long press as handled, so no ordinary click is delivered to the
        // row after it.
        return true;
    }
}
