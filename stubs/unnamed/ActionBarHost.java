// Stand-in for androidx.appcompat.app.ActionBar: wraps the framework action bar.
package unnamed;

import android.app.ActionBar;

public final class ActionBarHost {
    private final ActionBar actionBar;

    public ActionBarHost(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
