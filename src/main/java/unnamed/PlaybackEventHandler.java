/*
 * Turns player, media-load and session callbacks into analytics events, each stamped with an
 * EventTime and sent to a ListenerSet. Each callback picks a period to describe: the current one,
 * the reading one, or the one named by a load callback or error. It builds an EventTime for that
 * period through getEventTime or getMediaPeriodEventTime, then calls notifyListeners with a type
 * code. A PeriodQueueTracker holds the period queue, a timeline per known period id and the
 * current, playing and reading ids. setPlayer must run before any reporting callback, because each
 * of them reads player and throws on null.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class PlaybackEventHandler implements PlayerStateListener, MediaLoadListener, SessionEventListener {
    public final Clock clock;
    public final Period period;
    public final Window window;
    public final PeriodQueueTracker playbackState;
    /**
     * Holds the last EventTime reported for each type code. Each notifyListeners call overwrites
     * the entry for its type.
     */
    public final SparseArray eventTimes;
    public ListenerSet listeners;
    public HandlerWrapper clockHandler;
    public Player player;
    /**
     * Cleared when a position discontinuity has reason 1.
     */
    public boolean pendingReset;

    public PlaybackEventHandler(Clock clock) {
        clock.getClass();
        this.clock = clock;
        // Read only so that the utility class is initialized.
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        Looper myLooper = Looper.myLooper();
        // Listeners are bound to the calling thread's looper, or to the main thread when the
        // caller has none. setPlayer later rebinds them.
        Thread thread = (myLooper == null ? Looper.getMainLooper() : myLooper).getThread();
        this.listeners = new ListenerSet(thread);
        this.period = new Period();
        this.window = new Window();
        PeriodQueueTracker tracker = new PeriodQueueTracker();
        tracker.period = this.period;
        // Read only so that the list class is initialized.
        FrozenListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
        // The tracker starts with an empty queue and no timelines, so early event times fall back
        // to the player's current timeline.
        tracker.queue = ArrayFrozenList.EMPTY;
        tracker.timelines = FrozenMap.EMPTY;
        this.playbackState = tracker;
        this.eventTimes = new SparseArray();
    }

    public final EventTime getMediaPeriodEventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        Player player = this.player;
        player.getClass();
        // A known period id uses its tracked timeline. An unknown id gets an empty timeline, and
        // createEventTime then drops the id.
        if (mediaPeriodId != null) {
            if (((Timeline) ((FrozenMap) this.playbackState.timelines).get(mediaPeriodId)) != null) {
                return getEventTime(mediaPeriodId);
            }
            return createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        } else {
            Timeline timeline = player.getCurrentTimeline();
            // A window index past the end of the timeline falls back to an empty timeline. For
            // example, index 3 in a timeline of 3 windows is past the end.
            if (windowIndex >= timeline.getWindowCount()) {
                timeline = Timeline.EMPTY;
            }
            return createEventTime(timeline, windowIndex, null);
        }
    }

    public final void setPlayer(ManagedPlayer newPlayer, Looper looper) {
        // Allowed only for the first player, or when the tracker's queue is empty; otherwise
        // checkState fails.
        Checks.checkState(this.player == null || ((FrozenList) this.playbackState.queue).isEmpty());
        newPlayer.getClass();
        this.player = newPlayer;
        this.clockHandler = this.clock.createHandler(looper, null);
        ListenerSet previous = this.listeners;
        PlayerListenerBridge bridge = new PlayerListenerBridge(this, newPlayer);
        // The new set keeps the old entries and thread-check setting, but it runs on the given
        // looper and reaches the new player through the bridge.
        this.listeners = new ListenerSet(previous.entries, looper, looper.getThread(), this.clock, bridge, previous.threadChecksEnabled);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        EventTime currentEventTime = getCurrentEventTime();
        notifyListeners(currentEventTime, 4, new EventCall(currentEventTime, repeatMode));
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        if (reason == 1) {
            this.pendingReset = false;
            reason = 1;
        }
        Player player = this.player;
        player.getClass();
        PeriodQueueTracker tracker = this.playbackState;
        // The current period is recomputed before the event time is taken, so the event uses the
        // refreshed period.
        tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue, (MediaPeriodId) tracker.playingPeriodId, (Period) tracker.period);
        EventTime currentEventTime = getCurrentEventTime();
        notifyListeners(currentEventTime, 11, new EventCall(currentEventTime, reason, oldPosition, newPosition));
    }

    @Override
    public final void onCues(CueSet cues) {
        EventTime playbackEventTime = getPlaybackEventTime();
        notifyListeners(playbackEventTime, 25, new CuesEvent(playbackEventTime, cues));
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        EventTime playbackEventTime;
        MediaPeriodId errorPeriodId = error != null ? error.mediaPeriodId : null;
        // An error tied to a period is stamped with that period. A null error, or one with no
        // period, uses the current period.
        if (errorPeriodId != null) {
            playbackEventTime = getEventTime(errorPeriodId);
        } else {
            playbackEventTime = getCurrentEventTime();
        }
        notifyListeners(playbackEventTime, 10, new ObjectEvent(playbackEventTime, error, 6));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
        EventTime playbackEventTime;
        MediaPeriodId errorPeriodId = error != null ? error.mediaPeriodId : null;
        if (errorPeriodId != null) {
            playbackEventTime = getEventTime(errorPeriodId);
        } else {
            playbackEventTime = getCurrentEventTime();
        }
        // Uses the same period choice and type 10 as onPlayerError, but the event object does not
        // carry the error.
        notifyListeners(playbackEventTime, 10, new StatelessEvent(6));
    }

    @Override
    public final void onIgnoredEvent() {
    }

    @Override
    public final void onEventType14() {
        notifyListeners(getCurrentEventTime(), 14, new StatelessEvent(7));
    }

    @Override
    public final void onEventType3() {
        notifyListeners(getCurrentEventTime(), 3, new NoArgEvent(3));
    }

    @Override
    public final void onTimelineChanged() {
        Player player = this.player;
        player.getClass();
        PeriodQueueTracker tracker = this.playbackState;
        // The current period is recomputed, then the timeline map is updated, and only then is the
        // event stamped.
        tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue, (MediaPeriodId) tracker.playingPeriodId, (Period) tracker.period);
        tracker.updateTimeline(player.getCurrentTimeline());
        notifyListeners(getCurrentEventTime(), 0, new NoArgEvent(1));
    }

    @Override
    public final void onEventType13() {
        notifyListeners(getCurrentEventTime(), 13, new StatelessEvent(3));
    }

    @Override
    public final void onEventType1() {
        notifyListeners(getCurrentEventTime(), 1, new NoArgEvent(2));
    }

    @Override
    public final void onEventTypeUnset() {
        notifyListeners(getCurrentEventTime(), -1, new NoArgEvent(4));
    }

    @Override
    public final void onEventType5() {
        notifyListeners(getCurrentEventTime(), 5, new StatelessEvent(4));
    }

    @Override
    public final void onEventType7() {
        notifyListeners(getCurrentEventTime(), 7, new NoArgEvent(6));
    }

    @Override
    public final void onLoadEvent1002(int windowIndex, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadData mediaLoadData) {
        EventTime mediaPeriodEventTime = getMediaPeriodEventTime(windowIndex, mediaPeriodId);
        notifyListeners(mediaPeriodEventTime, 1002, new NoArgEvent(0));
    }

    @Override
    public final void onEventType6() {
        notifyListeners(getCurrentEventTime(), 6, new NoArgEvent(5));
    }

    @Override
    public final void onEventType2() {
        notifyListeners(getCurrentEventTime(), 2, new StatelessEvent(2));
    }

    @Override
    public final void onLoadEvent1000(int windowIndex, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadData mediaLoadData, int count) {
        notifyListeners(getMediaPeriodEventTime(windowIndex, mediaPeriodId), 1000, new IndexedEvent(29));
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime mediaPeriodEventTime = getMediaPeriodEventTime(windowIndex, mediaPeriodId);
        notifyListeners(mediaPeriodEventTime, 1003, new LoadErrorEvent(mediaPeriodEventTime, loadInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onEventType21() {
        notifyListeners(getPlaybackEventTime(), 21, new StatelessEvent(8));
    }

    @Override
    public final void onLoadEvent1001(int windowIndex, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadData mediaLoadData) {
        notifyListeners(getMediaPeriodEventTime(windowIndex, mediaPeriodId), 1001, new FlaggedEvent(29, (byte) 0));
    }

    @Override
    public final void onLoadDataReported(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime mediaPeriodEventTime = getMediaPeriodEventTime(windowIndex, mediaPeriodId);
        notifyListeners(mediaPeriodEventTime, 1004, new PairedEvent(4, mediaPeriodEventTime, mediaLoadData));
    }

    @Override
    public final void onEventType12() {
        notifyListeners(getCurrentEventTime(), 12, new NoArgEvent(7));
    }

    @Override
    public final void onEventType23() {
        notifyListeners(getPlaybackEventTime(), 23, new NoArgEvent(8));
    }

    @Override
    public final void onEventType24() {
        notifyListeners(getPlaybackEventTime(), 24, new FlaggedEvent(28, (byte) 0));
    }

    public final void notifyListeners(EventTime eventTime, int eventType, ListenerEvent event) {
        // Overwrites any earlier time for the same type, so only the latest time for each type is
        // kept.
        this.eventTimes.put(eventType, eventTime);
        ListenerSet listenerSet = this.listeners;
        listenerSet.queueEvent(eventType, event);
        listenerSet.flushEvents();
    }

    public final EventTime getCurrentEventTime() {
        // Stamps events with the tracker's current period. A null id falls back to the player's
        // current window.
        return getEventTime((MediaPeriodId) this.playbackState.currentPeriodId);
    }

    public final EventTime createEventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId mediaPeriodId2;
        long position = 0;
        // An empty timeline cannot hold a period, so the period id is dropped.
        if (timeline.isEmpty()) {
            mediaPeriodId2 = null;
        } else {
            mediaPeriodId2 = mediaPeriodId;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // True only when the timeline equals the player's and the window index also matches.
        boolean isCurrentWindow = timeline.equals(this.player.getCurrentTimeline()) && windowIndex == this.player.getCurrentWindowIndex();
        // For content in the current window, the position is the content position. For content in
        // another non-empty window, the position is 0 converted to micros. For an ad, the position
        // is the current position only when the player is on that exact ad group and ad index;
        // otherwise it stays 0.
        if (mediaPeriodId2 == null || !mediaPeriodId2.isAd()) {
            if (isCurrentWindow) {
                position = this.player.getContentPosition();
            } else if (!timeline.isEmpty()) {
                timeline.getWindow(windowIndex, this.window, 0L).getClass();
                position = PlatformUtil.millisToMicros(0L);
            }
        } else if (isCurrentWindow && this.player.getCurrentAdGroupIndex() == mediaPeriodId2.adGroupIndex && this.player.getCurrentAdIndexInGroup() == mediaPeriodId2.adIndexInGroup) {
            position = this.player.getCurrentPosition();
        }
        MediaPeriodId mediaPeriodId3 = (MediaPeriodId) this.playbackState.currentPeriodId;
        // Besides the window being described, the event also records the player's own timeline,
        // window, current period, position and buffered duration.
        return new EventTime(elapsedRealtime, timeline, windowIndex, mediaPeriodId2, position, this.player.getCurrentTimeline(), this.player.getCurrentWindowIndex(), mediaPeriodId3, this.player.getCurrentPosition(), this.player.getTotalBufferedDuration());
    }

    @Override
    public final void onEventType22() {
        notifyListeners(getPlaybackEventTime(), 22, new FlaggedEvent(24, (byte) 0));
    }

    public final EventTime getEventTime(MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        Timeline timeline;
        PeriodQueueTracker playbackState = this.playbackState;
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) ((FrozenMap) playbackState.timelines).get(mediaPeriodId);
        }
        // A known id uses its own timeline and the window that holds its period. A null or unknown
        // id falls back to the player's current window with no period.
        if (mediaPeriodId != null && timeline != null) {
            Period period = this.period;
            int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex;
            return createEventTime(timeline, windowIndex, mediaPeriodId);
        }
        int windowIndex = this.player.getCurrentWindowIndex();
        Timeline timeline2 = this.player.getCurrentTimeline();
        if (windowIndex >= timeline2.getWindowCount()) {
            timeline2 = Timeline.EMPTY;
        }
        return createEventTime(timeline2, windowIndex, null);
    }

    public final EventTime getPlaybackEventTime() {
        // Stamps events with the reading period rather than the current one. DelayedTask and the
        // cue and 21 to 24 callbacks use this.
        return getEventTime((MediaPeriodId) this.playbackState.readingPeriodId);
    }
}
