// Stand-in for Google Mobile Ads' settings manager under this build's short name: no network;
// e(context) marks it initialised and answers the waiting listeners.
package d.b.b.a.a.b0.a;

import android.content.Context;
import android.os.RemoteException;
import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c;
import d.b.b.a.i.a.kz;
import java.util.ArrayList;
import java.util.List;

public class z2 {
    private static final z2 i = new z2();
    public final Object b = new Object();
    public final Object f = new Object();
    public final List<c> c = new ArrayList<>();
    public final Manager g = new Manager();
    public final Object h = new Object();
    /** Initialising. */
    public boolean d_4;
    /** Initialised. */
    public boolean e;

    public static z2 c() {
        return i;
    }

    public b_2 b() {
        return new b_2();
    }

    public void a(Context context) {
    }

    public void e(Context context) {
        synchronized (b) {
            d_4 = false;
            e = true;
            for (c listener : this.c) {
                listener.a(b());
            }
            this.c.clear();
        }
    }

    /** The remote settings interface. */
    public static class Manager {
        public void a4(y2 listener) throws RemoteException {
        }

        public void c3(kz adapterCreator) throws RemoteException {
        }
    }
}
