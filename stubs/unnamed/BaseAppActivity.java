// Stand-in for androidx.appcompat.app.AppCompatActivity (with androidx.activity's back dispatcher),
// whose resources Debian's aapt and framework-res cannot compile: a plain android.app.Activity.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

public class BaseAppActivity extends Activity {
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public ActionBarHost getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBarHost(actionBar);
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
