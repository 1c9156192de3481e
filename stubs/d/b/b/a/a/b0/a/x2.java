// Stand-in for Google Mobile Ads' background initialisation task under this build's short name.
package d.b.b.a.a.b0.a;

import android.content.Context;

public class x2 implements Runnable {
    private final z2 manager;
    private final Context context;

    public x2(z2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
