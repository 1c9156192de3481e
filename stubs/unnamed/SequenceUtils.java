// Stand-in for Kotlin's collectionSizeOrDefault under this build's name; hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
