// Stand-in for androidx.activity.OnBackPressedCallback.
package unnamed;

/**
 * The enabled flag is fixed here, unlike androidx, which has setEnabled.
 */
public abstract class BackPressedCallback {
    private final boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
