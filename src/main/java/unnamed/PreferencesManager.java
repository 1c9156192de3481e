package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preferences file, shared by the home and selection screens. */
public final class PreferencesManager {
    public final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("LOTTERY_TW", Context.MODE_PRIVATE);
    }
}
