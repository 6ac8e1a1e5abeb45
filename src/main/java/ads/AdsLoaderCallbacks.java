/*
 * Declares one broad callback and data-access contract on top of EventSink. It covers playback
 * events such as state, frames, decoders and dropped frames, byte-level reading and writing,
 * web-view measurement sessions, signal bundles, track and period handling, and an analytics
 * service hook. It also exposes a shared default implementation through DEFAULT_INSTANCE.
 * Implementations receive calls in whatever order their callers choose, because the interface
 * itself imposes no sequence.
 */
package ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebView;

import dynamic.ObjectWrapper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;

import org.json.JSONObject;

@TargetApi(16)
public interface AdsLoaderCallbacks extends EventSink {
    /**
     * Set through defaultValue() instead of a literal, so it is not a compile-time constant and
     * callers read it when the interface is initialized; its value is 0.
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    /**
     * One DefaultAdsLoaderCallbacks is created when the interface is initialized and is shared by
     * every caller that uses this field.
     */
    AdsLoaderCallbacks DEFAULT_INSTANCE = new DefaultAdsLoaderCallbacks();

    void onStateChanged(int state);

    void onFrameRendered(Object output, long renderTimeMs);

    void seekTo(long positionUs);

    boolean continueLoading(long positionUs);

    void update(byte[] data, int offset, int length);

    void onInputFormatChanged(MediaFormat format, FormatEvaluation evaluation);

    void prepare(LoaderConfig config, Releasable readerFactory, LoadCallback callback);

    EventSink withFormatListener(FormatListener listener);

    /**
     * Uses the usual buffer, offset and length convention and declares IOException, so callers
     * must handle read failures; peek, open and transferFrom do the same.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Extractor[] createExtractors(Uri uri, Map responseHeaders);

    void onMetadata(Object metadata);

    void reportError(Throwable error, String tag, float sampleRate);

    long getBufferedPositionUs();

    void setEndedListener(PlaybackEndedListener listener);

    long open(DataSpec dataSpec) throws IOException;

    /**
     * Most detailed of four session factories: createBasicSession, createSession,
     * createHtmlSession and this one take the same version, webView, customData and sessionMode
     * arguments and add partner, creative-type, impression-owner and content-URL details in
     * different combinations.
     */
    ObjectWrapper createVideoSession(String version, WebView webView, String customData, String sessionMode,
            String partnerName, String partnerVersion,
            com.google.android.gms.internal.ads.i_2 creativeType, com.google.android.gms.internal.ads.h impressionOwner,
            String contentUrl);

    void addCallback(Object key, CompletionCallback callback);

    void setTrackSelection(TrackSelectionInfo selection);

    void discardPeriod(MediaPeriod mediaPeriod);

    void writeJson(JsonWriter writer) throws IOException;

    /**
     * Deprecated one-argument form, declared alongside the two-argument onInputFormatChanged that
     * also carries a FormatEvaluation.
     */
    @Deprecated
    void onInputFormatChanged(MediaFormat format);

    void setView(ObjectWrapper view);

    long adjustPosition(long positionUs);

    SpeedParameters getPlaybackParameters();

    boolean shouldContinue(long positionUs);

    FutureResult load(AdRequestParams request);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    SignalBundle getSignals();

    void setNext(AdsLoaderCallbacks next);

    ObjectWrapper createBasicSession(String version, WebView webView, String customData, String sessionMode,
            String partnerName);

    void onFailure(Throwable error);

    ChainedSink chain(EventSink next);

    boolean isAvailable(Context context);

    void onException(Exception e);

    void removeChild(AdsLoaderCallbacks child);

    void onPlaybackStateChanged(int state);

    int normalizeLength(int length);

    void reportError(Throwable error, String tag);

    void onDecoderInitialized(String name, long initializedTimestampMs, long initializationDurationMs);

    Object parse(JSONObject json);

    /**
     * Declares the checked GeneralSecurityException, so every caller must catch or rethrow it.
     */
    byte[] process(byte[] data, int offset) throws GeneralSecurityException;

    String getIdentifier(Context context);

    void onPlayWhenReadyChanged(boolean playWhenReady, long positionUs);

    Uri getUri();

    TrackGroupList getTrackGroups();

    void onDecoderReleased(String name);

    void onDroppedFrames(int count, long elapsedMs);

    long getDurationUs();

    /**
     * Deprecated setter for a PlayerListener; setEndedListener and addEventListener are separate
     * registration points.
     */
    @Deprecated
    void setListener(PlayerListener listener);

    ObjectWrapper createSession(String version, WebView webView, String customData, String sessionMode,
            String partnerName, String partnerVersion);

    void onEnabled(DecoderCounters counters);

    void start();

    void removeView(ObjectWrapper view);

    int append(byte[] data, int offset, int length);

    long getPosition();

    void stop();

    void reevaluateBuffer(long positionUs);

    ObjectWrapper createHtmlSession(String version, WebView webView, String customData, String sessionMode,
            String partnerName, com.google.android.gms.internal.ads.i_2 creativeType,
            com.google.android.gms.internal.ads.h impressionOwner, String contentUrl);

    void addChild(AdsLoaderCallbacks child);

    long getStartTimeUs();

    long getNextLoadPositionUs();

    long transferFrom(AdsLoaderCallbacks source) throws IOException;

    void write(byte[] data, int offset, int length);

    void setAnalyticsService(AdsServiceInterface service);

    void onDisabled(DecoderCounters counters);

    void addEventListener(AdEventListener listener);

    long getReadPosition();

    boolean isReady();

    int indexOf(Object item);

    @Override
    void onEvent(Object event);

    void addSampleListener(SampleListener listener);

    void onSampleRead(long timeUs, int flags);

    SignalBundle mergeSignals(SignalBundle signals);

    int peek(byte[] buffer, int offset, int length) throws IOException;

    void addObstruction(ObjectWrapper session, View view);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void setAdView(ObjectWrapper session, View view);

    void setEnabled(boolean enabled);

    /**
     * Also redeclared from EventSink.
     */
    @Override
    int getEventCount();

    long getTimestamp();

    File getFile();

    Object getValue();

    /**
     * The checked ConfigurationException forces callers to handle a configuration that cannot be
     * produced.
     */
    ConfigurationSnapshot getConfiguration() throws ConfigurationException;

    StatusInfo getStatus();

    void reset();

    Releasable[] getReaderFactories();
}
