// Stand-in for androidx.activity.OnBackPressedDispatcher: the newest enabled callback whose owner is
// not destroyed handles back.
package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike androidx, a callback here is never removed and acts whenever its owner isn't destroyed,
 * not only while started.
 */
public final class BackDispatcher {
    private final List<BackPressedCallback> callbacks = new ArrayList<>();
    private final List<Activity> owners = new ArrayList<>();

    public void addCallback(BackPressedCallback callback, Activity owner) {
        callbacks.add(callback);
        owners.add(owner);
    }

    boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled() && !owners.get(i).isDestroyed()) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
