// Stand-in for kotlin.text.StringsKt under this build's short name; hands on to kotlin-stdlib.
package e.t;

import java.util.List;
import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** split$default: the last argument is the default-argument mask. */
    public static List<String> n(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
