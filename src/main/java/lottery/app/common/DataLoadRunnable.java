package lottery.app.common;

import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Runs on a worker thread. The game's data is the built-in data, which loadDefaultData takes in
 * and shows; it touches views, so it runs on the UI thread, unless the screen is gone by then.
 */
public final class DataLoadRunnable implements Runnable {
    private final NewPowerActivity activity;

    public DataLoadRunnable(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (!activity.isDestroyed()) {
                activity.loadDefaultData();
            }
        });
    }
}
