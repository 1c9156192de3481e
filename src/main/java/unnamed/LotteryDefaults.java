package unnamed;

/**
 * The shared state of the big-data screens: the game chosen on the play screen (1 big lotto, 2 new power,
 * 3 today 539, 4 double win) and each game's per-number weights, index i standing for ball i + 1.
 * The weights are built-in starting weights, not drawn statistics; the selection screen adds noise to
 * its own copies.
 */
public final class LotteryDefaults {
    public static int currentLotteryType = 1;

    public static int[] bigLottoWeights = {
            81, 204, 144, 160, 296, 73, 133, 156, 105, 251,
            68, 291, 142, 70, 295, 265, 260, 77, 154, 287,
            186, 159, 189, 197, 129, 188, 263, 120, 243, 246,
            88, 266, 160, 175, 61, 124, 292, 122, 108, 107,
            148, 206, 230, 297, 222, 85, 202, 121, 68
    };

    public static int[] section1Weights = {
            87, 175, 239, 223, 121, 274, 252, 196, 198, 81,
            233, 136, 291, 162, 63, 186, 80, 241, 228, 249,
            273, 204, 203, 247, 276, 144, 213, 241, 156, 236,
            259, 191, 73, 169, 163, 185, 169, 258
    };

    public static int[] section2Weights = {
            297, 291, 261, 263, 219, 211, 69, 180
    };

    public static int[] today539Weights = {
            111, 163, 243, 155, 194, 126, 297, 238, 202, 126,
            247, 183, 153, 187, 115, 201, 73, 107, 181, 131,
            230, 221, 77, 84, 278, 286, 257, 278, 201, 253,
            173, 110, 76, 219, 67, 63, 210, 105, 66
    };

    public static int[] doubleWinWeights = {
            291, 71, 276, 211, 217, 241, 202, 162, 271, 157,
            131, 227, 161, 106, 196, 285, 104, 206, 141, 129,
            244, 137, 91, 185
    };
}
