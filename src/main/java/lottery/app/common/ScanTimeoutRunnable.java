package lottery.app.common;

import com.ixnovex.lotterytw.NewPowerActivity;

/**
 * Ends the scan when its time is up.
 */
public final class ScanTimeoutRunnable implements Runnable {
    private final NewPowerActivity activity;

    public ScanTimeoutRunnable(NewPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setScanning(false);
    }
}
