// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under this build's short name.
package e.o.b;

public final class e_2 {
    private e_2() {
    }
}
