/*
 * A live view of a source list in which mapper is applied to each element as it is read. Size,
 * emptiness and removals go straight to the source, and iteration wraps the source's own list
 * iterator in MappedListIterator. No mapped values are stored, so mapper runs again on every get.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final ElementMapper mapper;

    public MappedList(List source, ElementMapper mapper) {
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        return this.mapper.apply(this.source.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappedListIterator(this, this.source.listIterator(i), 0);
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from the source and returns it after mapping.
        return this.mapper.apply(this.source.remove(index));
    }

    @Override
    public final void removeRange(int i, int j) {
        // Clears [i, j) through a subList view, so the source does one bulk removal.
        this.source.subList(i, j).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
