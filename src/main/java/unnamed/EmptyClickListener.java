package unnamed;

import android.view.View;

/** A tap on a history row does nothing. */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
