// Stand-in for Google Mobile Ads' InterstitialAd under this build's short name: no network; a load
// answers on the main looper with an ad, and showing it reports it shown and then dismissed.
package d.b.b.a.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import d.b.b.a.a.f_2;
import d.b.b.a.a.l;

public class a {
    private l callback;

    public static void b(Context context, String unitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void c(l contentCallback) {
        callback = contentCallback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
