/*
 * A Runnable that reports one analytics event through the owner's playback event handler, chosen
 * by kind. The (String, long, long) constructor gives kind 0, the (long) form 2, the (int, long,
 * long) form 3, and the (Object, int) form takes kind from its int. The other arguments are not
 * stored. Every case stamps its event with getPlaybackEventTime and sends it through
 * notifyListeners.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final EventRelay owner;
    public final int kind;

    /**
     * Kind 0 later reports event type 1008.
     */
    public DelayedTask(EventRelay owner, String str, long j, long j2) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Kind 2 later reports event type 1010.
     */
    public DelayedTask(EventRelay owner, long j) {
        this.kind = 2;
        this.owner = owner;
    }

    /**
     * Any kind outside 0 to 7 falls to the default case. For example, i = 9 reports type 1007.
     */
    public DelayedTask(EventRelay owner, Object object, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 3 later reports event type 1011.
     */
    public DelayedTask(EventRelay owner, int i, long j, long j2) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EventRelay owner = this.owner;
        // A null owner throws NullPointerException here, before any event is built.
        owner.getClass();
        // Each case pairs kind with one type code and one event object: 1 gives 1032, 4 gives
        // 1012, 5 gives 1014, 6 gives 1029, 7 gives 1031 and default gives 1007.
        switch (kind) {
            case 0:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1008, new NoArgEvent(9));
                    return;
                }
            case 1:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1032, new IndexedEvent(24));
                    return;
                }
            case 2:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1010, new NoArgEvent(10));
                    return;
                }
            case 3:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1011, new StatelessEvent(10));
                    return;
                }
            case 4:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1012, new NoArgEvent(11));
                    return;
                }
            case 5:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1014, new FlaggedEvent(22, (byte) 0));
                    return;
                }
            case 6:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1029, new IndexedEvent(23));
                    return;
                }
            case 7:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1031, new FlaggedEvent(23, (byte) 0));
                    return;
                }
            default:
                {
                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                    PlaybackEventHandler handler = owner.source.engine.analyticsHandler;
                    handler.notifyListeners(handler.getPlaybackEventTime(), 1007, new StatelessEvent(5));
                    return;
                }
        }
    }
}
