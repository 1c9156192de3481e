package unnamed;

/** One saved set: its row id, the time in seconds, the game and up to twelve numbers. */
public final class LotteryRecord {
    public final long id;
    public final long timestamp;
    public final int lotteryType;
    public final int[] numbers;

    public LotteryRecord(long id, long timestamp, int lotteryType, int[] numbers) {
        this.id = id;
        this.timestamp = timestamp;
        this.lotteryType = lotteryType;
        this.numbers = numbers;
    }
}
