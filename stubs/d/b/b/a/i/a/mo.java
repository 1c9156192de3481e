// Stand-in for Google Mobile Ads' flags under this build's short name: Q8 is off.
package d.b.b.a.i.a;

import android.content.Context;

public class mo {
    public static final Object Q8 = Boolean.FALSE;

    public static void a(Context context) {
    }
}
