// Stand-in for kotlin.random.Random under this build's name; hands on to Random.Default.
package unnamed;

import kotlin.random.Random;

public final class LotteryRandom {
    public static final LotteryRandom DEFAULT = new LotteryRandom();

    private LotteryRandom() {
    }

    public int nextInt(int until) {
        return Random.Default.nextInt(until);
    }
}
