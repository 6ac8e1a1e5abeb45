/*
 * Keeps a singly linked queue of MediaPeriodHolders from the playing period at the head, through
 * the reading period, to the loading period at the tail, with length counting the holders.
 * enqueueNextMediaPeriod appends at the tail, advancePlayingPeriod drops the head, and removeAfter
 * and clear cut holders off and release them. The update methods rebuild each holder's
 * MediaPeriodInfo from a new Timeline and cut the queue where the infos no longer match. Each
 * change posts a snapshot of the queue's ids through notifyQueueUpdate. The shared period and
 * window objects are scratch space that every timeline query overwrites, so their fields must be
 * read before the next query.
 */
package ads;

import android.os.Handler;
import android.util.Pair;

public final class MediaPeriodQueue {
    /**
     * Number of holders linked from playingPeriod; it goes up on enqueue and down for each
     * released holder, and shouldLoadNextMediaPeriod caps it below 100.
     */
    public int  length;
    /**
     * Tail of the queue, where the next holder is linked; null exactly when the queue is empty.
     */
    public MediaPeriodHolder  loadingPeriod;
    /**
     * Holder whose samples are being read; it lies between playingPeriod and loadingPeriod, and it
     * is moved back to playingPeriod when removeAfter drops it.
     */
    public MediaPeriodHolder  readingPeriod;
    /**
     * Head of the queue; traversals for updates and notifications start here.
     */
    public MediaPeriodHolder  playingPeriod;
    /**
     * Counter for new window sequence numbers; each fresh number taken from it increments it by 1.
     */
    public long nextSequence;
    /**
     * Passed to getNextPeriodIndex, so changing it changes which period follows each one; see
     * setRepeatMode.
     */
    public int           repeatMode;
    public boolean       shuffleModeEnabled;
    /**
     * When the queue empties, the uid and window sequence of its former head are kept here so a
     * later period in the same window can reuse that sequence number; enqueueing clears the uid.
     */
    public Object        oldFrontPeriodUid;
    public long          oldFrontPeriodWindowSequence;
    /**
     * Shared scratch objects filled in place by Timeline lookups; no caller should keep them
     * across calls.
     */
    public final TimelinePeriod    period;
    public final TimelineWindow    window;
    public final AnalyticsCollector    analyticsCollector;
    /**
     * notifyQueueUpdate posts its snapshots to this handler instead of calling the analytics
     * collector directly.
     */
    public final Handler eventHandler;

    /**
     * period and window are allocated once here and reused by every lookup.
     */
    public MediaPeriodQueue(AnalyticsCollector analyticsCollector, Handler eventHandler) {
        this.analyticsCollector = analyticsCollector;
        this.eventHandler = eventHandler;
        this.period = new TimelinePeriod();
        this.window = new TimelineWindow();
    }

    /**
     * Looks for the last ad group whose time is at or before positionUs by scanning the group
     * times from the end. A group time of Long.MIN_VALUE matches only when the period duration is
     * not the sentinel -9223372036854775807L and the position has reached it. When no group
     * matches, it returns a content id carrying the index of the next ad group after the position.
     */
    public static MediaPeriodId resolvePeriodPositionForAds(Timeline timeline, Object periodUid
            , long positionUs
            , long windowSequenceNumber, TimelinePeriod period) {
        // Fills the scratch period that the ad state and duration below are read from.
        timeline.getPeriodByUid(periodUid, period);
        AdPlaybackState adPlaybackState = period.adPlaybackState;
        long durationUs = period.durationUs;
        int i = adPlaybackState.adGroupTimesUs.length;
        // Example: with group times {10_000_000, 20_000_000} and positionUs 5_000_000, neither
        // test passes, i ends at -1, and a content id is returned.
        while (--i >= 0 && positionUs != Long.MIN_VALUE) {
            long adGroupTimeUs = adPlaybackState.adGroupTimesUs[i];
            if (adGroupTimeUs == Long.MIN_VALUE
                    ? durationUs != -9223372036854775807L && positionUs >= durationUs
                    : positionUs >= adGroupTimeUs) {
                break;
            }
        }
        if (i >= 0) {
            AdGroup adGroup = adPlaybackState.adGroups[i];
            throw null;
        }
        // A content id carries the index of the first ad group after the position, which marks
        // where this content period ends.
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
        return new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }

    /**
     * Forwards the renderer position to the loading period in period time, but only once that
     * period is prepared; an empty queue is a no-op.
     */
    public final void reevaluateBuffer(long rendererPositionUs) {
        if (this.loadingPeriod != null) {
            Assertions.checkState(loadingPeriod.isLoadingPossible());
            if (loadingPeriod.prepared) {
                // Converts renderer time to period time: a renderer position of 12_000_000 with an
                // offset of 10_000_000 gives 2_000_000.
                long periodPositionUs = rendererPositionUs - loadingPeriod.rendererPositionOffsetUs;

                loadingPeriod.mediaPeriod.reevaluateBuffer(periodPositionUs);
            }
        }
    }

    /**
     * Precondition: a reading period exists and has a successor, otherwise checkState fails; moves
     * the reading pointer one step forward.
     */
    public final MediaPeriodHolder advanceReadingPeriod() {
        Assertions.checkState(this.readingPeriod != null && this.readingPeriod.next != null);
        this.readingPeriod = this.readingPeriod.next;
        notifyQueueUpdate();
        return this.readingPeriod;
    }

    /**
     * Releases the head, decrements length and returns the new head; it returns null without
     * change when the queue is already empty.
     */
    public final MediaPeriodHolder advancePlayingPeriod() {
        if (this.playingPeriod == null) {
            return null;
        }
        // Moving readingPeriod off the head first keeps it from pointing at the holder released
        // next.
        if (this.playingPeriod == readingPeriod) {
            readingPeriod = this.playingPeriod.next;
        }
        this.playingPeriod.release();
        int remaining = this.length - 1;
        this.length = remaining;
        // When the last holder goes, the tail is cleared and the head's uid and window sequence
        // are kept for resolveMediaPeriodIdForAds.
        if (remaining == 0) {
            loadingPeriod = null;
            MediaPeriodHolder mediaPeriodHolder = this.playingPeriod;
            oldFrontPeriodUid = mediaPeriodHolder.uid;
            oldFrontPeriodWindowSequence = mediaPeriodHolder.info.id.windowSequenceNumber;
        }
        // next is still read from the released holder, because release does not unlink it here.
        playingPeriod = this.playingPeriod.next;
        notifyQueueUpdate();
        return this.playingPeriod;
    }

    /**
     * Makes the given holder the new tail, releasing every holder after it and decrementing length
     * once per holder. It returns true only if the reading period was among those removed, and in
     * that case readingPeriod is reset to the playing period.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        boolean readingPeriodRemoved = false;
        Assertions.checkState(mediaPeriodHolder != null);
        // Nothing follows the tail, so there is nothing to remove and no notification is sent.
        if (mediaPeriodHolder.equals(loadingPeriod)) {
            return false;
        }
        loadingPeriod = mediaPeriodHolder;
        while (mediaPeriodHolder.next != null) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            // The reading period is being dropped, so reading falls back to the head of the queue.
            if (mediaPeriodHolder == readingPeriod) {
                readingPeriod = playingPeriod;
                readingPeriodRemoved = true;
            }
            mediaPeriodHolder.release();
            int remaining = this.length - 1;
            this.length = remaining;
        }
        // The cut link is changed inside beforeNextChanged and afterNextChanged so the holder can
        // react to losing its successor.
        if (loadingPeriod.next != null) {
            loadingPeriod.beforeNextChanged();
            loadingPeriod.next = null;
            loadingPeriod.afterNextChanged();
        }
        notifyQueueUpdate();
        return readingPeriodRemoved;
    }

    /**
     * Releases every holder and empties the queue; an empty queue returns early without a
     * notification.
     */
    public final void clear() {
        if (length == 0) {
            return;
        }
        // A non-empty queue must have a head; its uid and window sequence are kept so the next
        // resolve in the same window reuses that sequence.
        MediaPeriodHolder front = this.playingPeriod;
        Assertions.checkNotNull(front);
        oldFrontPeriodUid = front.uid;
        oldFrontPeriodWindowSequence = front.info.id.windowSequenceNumber;
        while (front != null) {
            front.release();
            front = front.next;
        }
        playingPeriod = null;
        loadingPeriod = null;
        readingPeriod = null;
        length = 0;
        notifyQueueUpdate();
    }

    /**
     * Walks from the head to check each holder's info against a new timeline. The head's info is
     * refreshed in place, and each later holder must match the info expected after its
     * predecessor. On the first mismatch or changed duration the queue is cut there. It returns
     * false when the cut removed the reading period, or when the reading period has already been
     * read past its new end; otherwise it returns true.
     */
    public final boolean updateQueuedPeriods(Timeline timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        MediaPeriodHolder previous, current;

        previous = null;
        for (current = this.playingPeriod; current != null; current = current.next) {
            MediaPeriodInfo newInfo;
            MediaPeriodInfo oldInfo = current.info;
            // The head is only refreshed, never cut, because it is already playing.
            if (previous == null) {
                newInfo = getUpdatedMediaPeriodInfo(timeline, oldInfo);
            } else {
                // A null next info means the timeline now has nothing after previous, so
                // everything after it goes.
                newInfo = getMediaPeriodInfoForNext(timeline, previous, rendererPositionUs);
                if (newInfo == null) {
                    return !removeAfter(previous);
                }
                // A different start position or id means the queued holder no longer matches the
                // timeline, so it and everything after it are dropped.
                if (oldInfo.startPositionUs != newInfo.startPositionUs || !oldInfo.id.equals(newInfo.id)) {
                    return !removeAfter(previous);
                }
            }
            // Keeps the requested content position chosen when the holder was created, because the
            // refreshed info would not carry it.
            current.info = newInfo.copyWithRequestedContentPositionUs(oldInfo.requestedContentPositionUs);
            long oldDuration = oldInfo.durationUs;
            long newDuration = newInfo.durationUs;
            // A duration that was the sentinel -9223372036854775807L before, or that has not
            // changed, needs no further action.
            if (oldDuration == -9223372036854775807L || oldDuration == newDuration) {
                previous = current;
            } else {
                current.onDurationChanged();
                // A new duration equal to the sentinel leaves the end unbounded (Long.MAX_VALUE);
                // otherwise the end is moved into renderer time, for example 5_000_000 + an offset
                // of 10_000_000 = 15_000_000.
                long maxRendererPositionUs = (newDuration == -9223372036854775807L)
                        ? Long.MAX_VALUE
                        : (newDuration + current.rendererPositionOffsetUs);
                // With that end at 15_000_000, a max read position of 16_000_000 or of
                // Long.MIN_VALUE means samples past the new end may already have been read, unless
                // a transition follows the period.
                boolean isReadingAndReadBeyondNewDuration =
                        current == this.readingPeriod
                        && !current.info.isFollowedByTransition
                        && ((maxRendererReadPositionUs == Long.MIN_VALUE)
                        || (maxRendererReadPositionUs >= maxRendererPositionUs));
                // Cutting after current drops only later holders; the result is false if either
                // that cut removed the reading period or the reading period overran.
                return !(removeAfter(current) || isReadingAndReadBeyondNewDuration);
            }
        }
        // Every holder matched the timeline.
        return true;
    }

    /**
     * Chooses a window sequence number for periodUid and then resolves the ad or content id at
     * positionUs. Sources are tried in order: the remembered old front, if it is still present and
     * in the same window; a queued holder with the same uid; a queued holder whose period is in
     * the same window; and finally a fresh number from nextSequence.
     */
    public final MediaPeriodId resolveMediaPeriodIdForAds(Timeline timeline, Object periodUid, long positionUs) {
        // Only the window index is kept; later lookups overwrite the scratch period.
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object frontUid = this.oldFrontPeriodUid;
        int frontPeriodIndex;
        long windowSequenceNumber;
        if (frontUid != null
                && (frontPeriodIndex = timeline.getIndexOfPeriod(frontUid)) != -1
                && timeline.getPeriod(frontPeriodIndex, period, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontPeriodWindowSequence;
        } else {
            // Prefer a queued holder with the same uid, then one in the same window.
            MediaPeriodHolder holder = this.playingPeriod;
            while (holder != null && !holder.uid.equals(periodUid)) {
                holder = holder.next;
            }
            if (holder == null) {
                holder = this.playingPeriod;
                while (holder != null) {
                    int holderPeriodIndex = timeline.getIndexOfPeriod(holder.uid);
                    if (holderPeriodIndex != -1
                            && timeline.getPeriod(holderPeriodIndex, period, false).windowIndex == windowIndex) {
                        break;
                    }
                    holder = holder.next;
                }
            }
            if (holder != null) {
                windowSequenceNumber = holder.info.id.windowSequenceNumber;
            } else {
                // A fresh number; with an empty queue it is also remembered as the old front, so
                // the next resolve in this window gets the same value.
                windowSequenceNumber = nextSequence;
                nextSequence = 1L + windowSequenceNumber;
                if (this.playingPeriod == null) {
                    this.oldFrontPeriodUid = periodUid;
                    this.oldFrontPeriodWindowSequence = windowSequenceNumber;
                }
            }
        }
        // resolvePeriodPositionForAds fetches the period again by uid, because the lookups above
        // may have left another period in the scratch object.
        return resolvePeriodPositionForAds(timeline, periodUid, positionUs, windowSequenceNumber, period);
    }

    /**
     * Creates a holder for info, links it after the current tail, and returns it. The first holder
     * in an empty queue becomes the playing, reading and loading period at once. The renderer
     * offset is chosen so that renderer time runs on without a gap from one period into the next.
     */
    public final MediaPeriodHolder enqueueNextMediaPeriod(
            RendererCapabilities[] rendererCapabilities
            , TrackSelector trackSelector
            , Allocator allocator
            , LoadControl loadControl
            , MediaPeriodInfo info
            , com.google.android.gms.internal.ads.b_2 mediaSourceList) {
        long rendererPositionOffsetUs;
        // Empty queue: an ad starts at its requested content position (0 if that is the sentinel
        // -9223372036854775807L), and content starts at offset 0.
        if (loadingPeriod == null) {
            if (info.id.isAd()) {
                rendererPositionOffsetUs = info.requestedContentPositionUs;
                if (rendererPositionOffsetUs == -9223372036854775807L) {
                    rendererPositionOffsetUs = 0;
                }
            } else {
                rendererPositionOffsetUs = 0;
            }
        } else {
            // Example: a tail with offset 0 and duration 30_000_000, followed by a period starting
            // at 0, gives an offset of 30_000_000, so the new period's time 0 comes right after
            // the tail ends.
            rendererPositionOffsetUs =
                    loadingPeriod.rendererPositionOffsetUs + loadingPeriod.info.durationUs - info.startPositionUs;
        }

        MediaPeriodHolder newPeriodHolder = new MediaPeriodHolder(
                rendererCapabilities, rendererPositionOffsetUs, trackSelector, allocator, loadControl
                , info, mediaSourceList);
        if (loadingPeriod != null) {
            if (newPeriodHolder != loadingPeriod.next) {
                loadingPeriod.beforeNextChanged();
                loadingPeriod.next = newPeriodHolder;
                loadingPeriod.afterNextChanged();
            }
        } else {
            // The first holder is also the one read from and played.
            playingPeriod = newPeriodHolder;
            readingPeriod = newPeriodHolder;
        }

        // A non-empty queue has a real front, so the remembered old front no longer applies.
        oldFrontPeriodUid = null;
        this.loadingPeriod = newPeriodHolder;
        ++length;
        notifyQueueUpdate();
        return newPeriodHolder;
    }

    /**
     * Notifies the {@link AnalyticsCollector} that the queue has been updated.
     */
    public final void notifyQueueUpdate() {
        // Without a collector, nothing is built or posted.
        if (analyticsCollector != null) {
            com.google.android.gms.internal.ads.u_2 builder = ImmutableLists.builder();
            // Ids are gathered in queue order, from the playing period to the tail.
            for (MediaPeriodHolder holder = playingPeriod; holder != null; holder = holder.next) {
                builder.r(holder.info.id);
            }
            MediaPeriodId readingPeriodId =
                    readingPeriod == null ? null : readingPeriod.info.id;
            // The snapshot is built now but delivered later on eventHandler's thread.
            eventHandler.post(new QueueUpdateRunnable(this, builder, readingPeriodId, 1));
        }
    }

    /**
     * Rechecks the queue after the repeat or shuffle mode changes. Following the timeline's
     * next-period order from the head, it keeps holders while each new period is the one the
     * timeline says comes next, then cuts the rest and refreshes the info of the last kept holder.
     * It returns false only if the cut removed the reading period; an empty queue returns true.
     */
    public final boolean updateForPlaybackPeriods(Timeline timeline) {
        MediaPeriodHolder lastValidPeriod;
        MediaPeriodHolder nextPeriod;
        lastValidPeriod = playingPeriod;
        if (lastValidPeriod == null) {
            return true;
        }
        int mediaPeriodIndex = timeline.getIndexOfPeriod(lastValidPeriod.uid);
        while (true) {
            // The index of the period expected to follow, under the current repeat and shuffle
            // settings.
            mediaPeriodIndex =
                    timeline.getNextPeriodIndex(mediaPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
            // Skips holders inside the same period, such as ad holders, to reach its last one;
            // nextPeriod is then the holder after it, if any.
            while ((nextPeriod = lastValidPeriod.next) != null
                   && !lastValidPeriod.info.isLastInPeriod) {
                lastValidPeriod = nextPeriod;
            }
            // Stops at the end of the timeline, at the end of the queue, or at the first holder
            // whose period is not the expected one.
            if (mediaPeriodIndex == -1
                || nextPeriod == null
                || timeline.getIndexOfPeriod(nextPeriod.uid) != mediaPeriodIndex) {
                break;
            }
            lastValidPeriod = nextPeriod;
        }
        boolean readingPeriodRemoved = removeAfter(lastValidPeriod);
        // The last kept holder may have been last in the timeline under the old mode, so its flags
        // are recomputed.
        lastValidPeriod.info = getUpdatedMediaPeriodInfo(timeline, lastValidPeriod.info);
        return !readingPeriodRemoved;
    }

    /**
     * Builds the info for the period that follows the given holder; it returns null when the
     * timeline has nothing after it.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForNext(
            Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo info = mediaPeriodHolder.info;
        // How far the holder reaches past the renderer: an offset of 0, a duration of 30_000_000
        // and a renderer position of 25_000_000 give 5_000_000.
        long bufferedDurationUs =
                mediaPeriodHolder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        if (info.isLastInPeriod) {
            // The holder ends its period, so the next item is the next period under the current
            // repeat and shuffle settings.
            int nextPeriodIndex = timeline.getNextPeriodIndex(
                    timeline.getIndexOfPeriod(info.id.periodUid),
                    this.period,
                    this.window,
                    this.repeatMode,
                    shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            // setIds is true so that period.uid is filled; it is read on the next line before any
            // other lookup overwrites it.
            int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, this.period, true).windowIndex;
            Object nextPeriodUid = this.period.uid;
            long windowSequenceNumber = info.id.windowSequenceNumber;
            TimelineWindow currentWindow = this.window;
            long contentPositionUs = 0L;
            long startPositionUs;
            // The next period starts a new window, so its start comes from the window's default
            // position, projected forward by the buffered duration (never negative).
            if (timeline.getWindow(nextWindowIndex, currentWindow, 0L).firstPeriodIndex == nextPeriodIndex) {
                Pair defaultPosition = timeline.getPeriodPositionUs(
                        this.window,
                        this.period,
                        nextWindowIndex,
                        -9223372036854775807L,
                        Math.max(0L, bufferedDurationUs));
                if (defaultPosition == null) {
                    return null;
                }
                nextPeriodUid = defaultPosition.first;
                startPositionUs = (Long) defaultPosition.second;
                MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
                // Reuses the sequence of an already queued holder for that uid, so its id still
                // matches; otherwise a fresh number is taken.
                if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
                } else {
                    windowSequenceNumber = nextSequence;
                    nextSequence = 1L + windowSequenceNumber;
                }
                // A new window gets the sentinel as its requested content position.
                contentPositionUs = -9223372036854775807L;
            } else {
                // A later period of the same window starts at 0 and keeps the current window
                // sequence.
                startPositionUs = 0L;
            }
            return getMediaPeriodInfoForPosition(
                    timeline,
                    resolvePeriodPositionForAds(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, this.period),
                    contentPositionUs,
                    startPositionUs);
        }
        BaseMediaPeriodId mediaPeriodId = info.id;
        timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period);
        if (mediaPeriodId.isAd()) {
            int adGroupIndex = mediaPeriodId.adGroupIndex;
            AdGroup adGroup = this.period.adPlaybackState.adGroups[adGroupIndex];
            throw null;
        }
        this.period.getFirstAdIndexToPlay(mediaPeriodId.nextAdGroupIndex);
        throw null;
    }

    /**
     * Looks up the period for id and builds the info from it; for content ids this delegates to
     * getMediaPeriodInfoForContent.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForPosition(
            Timeline timeline, MediaPeriodId id, long contentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(id.periodUid, period);
        if (id.isAd()) {
            Object periodUid = id.periodUid;
            int adGroupIndex = id.adGroupIndex;
            timeline.getPeriodByUid(periodUid, period).getAdCountInAdGroup(adGroupIndex);
            throw null;
        }
        // The callee takes the start position before the content position, which is the reverse of
        // this method's parameter order.
        return getMediaPeriodInfoForContent(
                timeline, id.periodUid, startPositionUs, contentPositionUs, id.windowSequenceNumber);
    }

    /**
     * Builds the info for content starting at startPositionUs in periodUid. The id carries the
     * next ad group after the start, and the three "last" flags are computed from that id.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(
            Timeline timeline
            , Object periodUid
            , long startPositionUs
            , long requestedContentPositionUs
            , long windowSequenceNumber) {
        timeline.getPeriodByUid(periodUid, period);
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(
                startPositionUs);
        MediaPeriodId mediaPeriodId =
                new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
        boolean isLastInPeriod = isLastInPeriod(mediaPeriodId);
        boolean isLastInTimeline = isLastInTimelinePeriod(timeline, mediaPeriodId);
        boolean isLastMediaPeriod = isLastPeriod(timeline, mediaPeriodId, isLastInPeriod);
        if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
            throw null;
        }
        long endUs;
        if (nextAdGroupIndex != -1) {
            endUs = period.getAdGroupTimeUs(nextAdGroupIndex);
        } else {
            endUs = -9223372036854775807L;
        }

        // Uses endUs unless it is the sentinel -9223372036854775807L or Long.MIN_VALUE; in those
        // cases the period's own duration is used.
        long contentDurationUs =
                ((endUs != -9223372036854775807L) && (endUs != Long.MIN_VALUE))
                ? endUs
                : period.durationUs;
        long currentStartPositionUs;
        // A start at or past a known end is clamped to one microsecond before it, and never below
        // 0: a duration of 10_000_000 with a start of 12_000_000 gives 9_999_999, and a duration
        // of 0 gives 0.
        if ((contentDurationUs != -9223372036854775807L)
            && (startPositionUs >= contentDurationUs)) {
            currentStartPositionUs = Math.max(0L, contentDurationUs - 1);
        } else {
            currentStartPositionUs = startPositionUs;
        }
        return new MediaPeriodInfo(
                mediaPeriodId
                , currentStartPositionUs
                , requestedContentPositionUs
                , endUs
                , contentDurationUs
                , false
                , isLastInPeriod
                , isLastInTimeline
                , isLastMediaPeriod);
    }

    /**
     * True only when the window is not dynamic, no period follows under the current repeat and
     * shuffle settings, and the media period is the last in its period.
     */
    public final boolean isLastPeriod(
            Timeline timeline, MediaPeriodId mediaPeriodId, boolean
            isLastMediaPeriodInPeriod) {
        int periodIndex =
                timeline.getIndexOfPeriod(
                        mediaPeriodId.periodUid);
        int windowIndex =
                timeline.getPeriod(periodIndex, period, false).windowIndex;
        // Changing repeatMode or shuffleModeEnabled can change this result for the same id.
        return !timeline.getWindow(windowIndex, window, 0).isDynamic
               && (timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled)
                   == -1)
               && isLastMediaPeriodInPeriod;
    }

    /**
     * Stores the mode and then rechecks the queue; false means the reading period was removed.
     */
    public final boolean setRepeatMode(Timeline timeline, int mode) {
        repeatMode = mode;
        return updateForPlaybackPeriods(timeline);
    }

    /**
     * Same as setRepeatMode, but for shuffle.
     */
    public final boolean setShuffleModeEnabled(Timeline timeline, boolean enabled) {
        shuffleModeEnabled = enabled;
        return updateForPlaybackPeriods(timeline);
    }

    /**
     * Compares by reference, not equality.
     */
    public final boolean isLoadingMediaPeriod(MediaPeriod mediaPeriod) {
        return loadingPeriod != null && loadingPeriod.mediaPeriod == mediaPeriod;
    }

    /**
     * True for an empty queue. Otherwise all of these must hold: the tail is not final, it is
     * fully buffered, its duration is not the sentinel, and fewer than 100 holders are queued.
     */
    public final boolean shouldLoadNextMediaPeriod() {
        return (loadingPeriod == null)
               || (!loadingPeriod.info.isFinal
                   && loadingPeriod.isFullyBuffered()
                   && (loadingPeriod.info.durationUs != -9223372036854775807L)
                   && (length < 100));
    }

    /**
     * With an empty queue, starts from the position in playbackInfo; otherwise continues from the
     * current tail.
     */
    public final MediaPeriodInfo getNextMediaPeriodInfo(
            long rendererPositionUs, PlaybackInfo playbackInfo) {
        return (loadingPeriod == null)
               ? getMediaPeriodInfoForPosition(
                        playbackInfo.timeline,
                        playbackInfo.periodId,
                        playbackInfo.requestedContentPositionUs,
                        playbackInfo.positionUs)
               : getMediaPeriodInfoForNext(
                        playbackInfo.timeline, loadingPeriod, rendererPositionUs);
    }

    public final MediaPeriodHolder getLoadingPeriod() {
        return loadingPeriod;
    }

    public final MediaPeriodHolder getPlayingPeriod() {
        return playingPeriod;
    }

    public final MediaPeriodHolder getReadingPeriod() {
        return readingPeriod;
    }

    /**
     * Recomputes the durations and the three "last" flags of an existing info against the
     * timeline, keeping its id, start position and requested content position.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline
            , MediaPeriodInfo info) {
        MediaPeriodId id = info.id;
        boolean isLastInPeriod = isLastInPeriod(
                id);
        boolean isLastInTimeline = isLastInTimelinePeriod(
                timeline, id);
        boolean
                isLastMediaPeriod = isLastPeriod(timeline, id, isLastInPeriod);
        timeline.getPeriodByUid(info.id.periodUid, period);
        // For content with no following ad group this is the sentinel, so contentDurationUs below
        // falls back to the period duration.
        long durationUs =
                id.isAd() || id.nextAdGroupIndex == -1
                ? -9223372036854775807L
                : period.getAdGroupTimeUs(id.nextAdGroupIndex);
        if (id.isAd()) {
            period.getAdCountInAdGroup(id.adGroupIndex);
            throw null;
        }

        long
                contentDurationUs =
                (durationUs != -9223372036854775807L
                && durationUs != Long.MIN_VALUE)
                ? durationUs
                : period.durationUs;
        if (id.isAd()) {
            period.isServerSideInsertedAdGroup(id.adGroupIndex);
            throw null;
        }
        if (id.nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(id.nextAdGroupIndex);
            throw null;
        }
        return new MediaPeriodInfo(
                id
                , info.startPositionUs
                , info.requestedContentPositionUs
                , durationUs
                , contentDurationUs
                , false
                , isLastInPeriod
                , isLastInTimeline
                , isLastMediaPeriod);
    }

    /**
     * True when the id is the last media period in its period and that period is the last period
     * of its window.
     */
    public final boolean isLastInTimelinePeriod(
            Timeline timeline, MediaPeriodId id) {
        if (!isLastInPeriod(
                id)) {
            return false;
        }
        int windowIndex =
                timeline.getPeriodByUid(id.periodUid, period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        return timeline.getWindow(windowIndex, window, 0).lastPeriodIndex
               == periodIndex;
    }

    /**
     * Content, not an ad, with no ad group after it.
     */
    public static final boolean isLastInPeriod(MediaPeriodId id) {
        return !id.isAd() && id.nextAdGroupIndex == -1;
    }
}
