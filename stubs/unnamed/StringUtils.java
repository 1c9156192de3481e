// Stand-in for Kotlin's StringsKt under this build's name; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static int indexOf(CharSequence text, String target, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, target, start, ignoreCase);
    }
}
