// Stand-in for Google Mobile Ads' logger under this build's short name.
package d.b.b.a.i.a;

import android.util.Log;

public class ba0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
