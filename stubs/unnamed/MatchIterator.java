// Stand-in for the iterator of Kotlin's DelimitedRangesSequence: yields the range before each
// delimiter, then the rest of the input.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Unlike Kotlin's sequence, this iterator keeps no limit, so the input is cut at every delimiter
 * found.
 */
public final class MatchIterator implements Iterator<IntRange> {
    private final SplitSequence sequence;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private boolean computed;

    MatchIterator(SplitSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        nextSearchIndex = currentStartIndex;
    }

    @Override
    public boolean hasNext() {
        if (!computed) {
            computed = true;
            CharSequence input = sequence.input;
            if (nextSearchIndex < 0) {
                nextItem = null;
                return false;
            }
            Pair<Integer, String> match = nextSearchIndex > input.length() ? null : sequence.nextMatch.find(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int length = match.getSecond().length();
                nextItem = new IntRange(currentStartIndex, match.getFirst() - 1);
                currentStartIndex = match.getFirst() + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        return nextItem != null;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        computed = false;
        return nextItem;
    }
}
