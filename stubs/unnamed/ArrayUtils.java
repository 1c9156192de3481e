// Stand-in for Kotlin's ArraysKt.maxOrNull under this build's name; hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Integer maxOrNull(int[] array) {
        return ArraysKt.maxOrNull(array);
    }
}
