/*
 * A Supplier in which kind decides what each get builds: 0 gives a new DefaultValue, and any other
 * kind gives a ValueHolder of null. ZERO and ONE are shared instances.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierFactory implements Supplier {
    public static final SupplierFactory ONE = new SupplierFactory(1);
    public static final SupplierFactory ZERO = new SupplierFactory(0);
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DefaultValue();
            default:
                return ValueHolder.of(null);
        }
    }
}
