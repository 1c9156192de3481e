// Stand-in for kotlin.ranges.IntProgressionIterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    private boolean hasNext;

    public IntIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
