/*
 * Orders Integer values in ascending order, with -1 treated as unset. All instances are equal to
 * each other, and their hash and string forms come from Orderings.DEFAULT.
 */
package unnamed;

import java.io.Serializable;

public final class NullableIntComparator extends BaseOrdering implements Serializable {
    @Override
    public final int compare(Object lhs, Object rhs) {
        Integer right = (Integer) rhs;
        Integer left = (Integer) lhs;
        // Stays -1 when left is unset and right is set.
        int result = -1;
        // -1 marks an unset value and sorts before every set value.
        if (left.intValue() == -1) {
            if (right.intValue() == -1) {
                result = 0;
            }
        } else {
            // For example, compare(3, 7) gives -4, and compare(5, -1) gives 1. A null argument
            // throws NullPointerException when it is unboxed.
            result = right.intValue() == -1 ? 1 : left.intValue() - right.intValue();
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NullableIntComparator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Orderings.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return Orderings.DEFAULT.toString();
    }

    public NullableIntComparator() {
        super(0);
    }
}
