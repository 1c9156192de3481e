// Stand-in for Kotlin's Sequence.asIterable() over a SplitSequence.
package unnamed;

import java.util.Iterator;
import kotlin.ranges.IntRange;

public final class SplitRangeIterable implements Iterable<IntRange> {
    private final SplitSequence sequence;

    public SplitRangeIterable(SplitSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new MatchIterator(sequence);
    }
}
