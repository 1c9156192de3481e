// Stand-in for Kotlin's CollectionsKt under this build's name; hands on to kotlin-stdlib.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T random(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each bit of mask marks an argument left at its default, as Kotlin's joinToString$default does.
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static double average(Iterable<Double> iterable) {
        return CollectionsKt.averageOfDouble(iterable);
    }

    public static <T> List<ValuePair> zipWithNext(List<? extends T> list) {
        List<ValuePair> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < list.size(); i++) {
            pairs.add(new ValuePair(list.get(i), list.get(i + 1)));
        }
        return pairs;
    }

    public static int sum(Iterable<Integer> iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
