/*
 * Turns a tap on whatever view it is set on into a call to finish() on the NewPowerActivity it was
 * built with; it keeps no other state.
 */
package lottery.app.common;

import android.view.View;
import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * The back arrow closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    private final NewPowerActivity activity;

    public BackClickListener(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
