/*
 * Routes each home-screen tap, chosen by kind, either to LottoMainActivity or to the preferences
 * file reached through its PreferencesManager. Game kinds map to the game numbers passed to
 * startLottoPlay. The DM and big-data kinds write a boolean and then ask the activity to redraw.
 * The algorithm kind opens a single-choice dialog; the chosen row is stored, the label is updated
 * and the dialog is closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.ixnovex.lotterytw.LottoMainActivity;
import com.ixnovex.lotterytw.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's clicks. Kinds 0-5 open a game (Big Lotto 1, New Power 2, Today 539 3, Bingo
 * Bingo 5, 3 Stars 6, 4 Stars 7); 6-8 and 10-11 serve the DM panel, 9 the big-data bar, 12 the
 * algorithm link.
 */
public final class ClickListener implements View.OnClickListener {
    private final LottoMainActivity activity;
    private final int kind;

    public ClickListener(LottoMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind and game number differ. Kinds 0 to 2 open games 1 to 3 and kinds 3 to 5
                // open games 5 to 7, so no kind here opens game 4.
                activity.startLottoPlay(1);
                break;
            case 1:
                activity.startLottoPlay(2);
                break;
            case 2:
                activity.startLottoPlay(3);
                break;
            case 3:
                activity.startLottoPlay(5);
                break;
            case 4:
                activity.startLottoPlay(6);
                break;
            case 5:
                activity.startLottoPlay(7);
                break;
            case 6:
                // Unlike kind 7, this stores show_dm as false, so the hidden panel stays hidden
                // after the screen is rebuilt.
                prefs().edit().putBoolean("show_dm", false).apply();
                LottoMainActivity.updateDmPanelVisibility(activity);
                break;
            case 7:
                // A tap on the mask hides the panel for now without storing it.
                LottoMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlDmPanel.setVisibility(View.GONE);
                break;
            case 8:
            case 11:
                activity.openVideo();
                break;
            case 9:
                // The new value is the opposite of what the activity reads now: if big data is on,
                // false is written, and the bar is then restyled.
                prefs().edit().putBoolean("use_big_data", !activity.isBigDataEnabled()).apply();
                activity.updateBigDataStyle();
                break;
            case 10:
                prefs().edit().putBoolean("show_dm", true).apply();
                LottoMainActivity.updateDmPanelVisibility(activity);
                break;
            case 12:
                // The list index is the stored algorithm_type.
                String[] names = {activity.getString(R.string.algo_balance), activity.getString(R.string.algo_trend),
                        activity.getString(R.string.algo_cold), activity.getString(R.string.algo_hybrid)};
                // The row shown as chosen is the stored algorithm_type, or 0 when none is stored.
                // Picking row 2 stores 2, updates the label and closes the dialog.
                new AlertDialog.Builder(activity, R.style.MyDialogAlert)
                        .setSingleChoiceItems(names, prefs().getInt("algorithm_type", 0), (dialog, which) -> {
                            prefs().edit().putInt("algorithm_type", which).apply();
                            activity.updateAlgorithmLabel();
                            dialog.dismiss();
                        })
                        .show();
                break;
        }
    }

    /**
     * Every preference read or write here goes through the one PreferencesManager file. If the
     * manager is unset, Kotlin's uninitialised-property exception is thrown before anything is
     * touched.
     */
    private SharedPreferences prefs() {
        PreferencesManager preferencesManager = activity.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        return preferencesManager.preferences;
    }
}
