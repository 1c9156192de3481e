/*
 * A stateless singleton: callers use INSTANCE, and each callback passes the status object
 * unchanged to MainActivity's static acceptResult.
 */
package lottery.app.shared;

import com.ixnovex.lotterytw.MainActivity;
import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c;

/**
 * Hands the ads initialisation status to MainActivity.acceptResult.
 */
public final class AdsInitListener implements c {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void a(b_2 status) {
        MainActivity.acceptResult(status);
    }
}
