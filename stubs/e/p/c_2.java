// Stand-in for kotlin.random.Random under this build's short name; m is Random.Default.
package e.p;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 m = new c_2();

    private c_2() {
    }

    public int b(int until) {
        return Random.Default.nextInt(until);
    }
}
