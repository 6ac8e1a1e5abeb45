// Stand-in for an ads SDK internal (not served here): the default callbacks, each method a no-op.
package ads;

import android.content.Context;
import android.net.Uri;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebView;

import dynamic.ObjectWrapper;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class DefaultAdsLoaderCallbacks implements AdsLoaderCallbacks {
    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onFrameRendered(Object output, long renderTimeMs) {
    }

    @Override
    public void seekTo(long positionUs) {
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return false;
    }

    @Override
    public void update(byte[] data, int offset, int length) {
    }

    @Override
    public void onInputFormatChanged(MediaFormat format, FormatEvaluation evaluation) {
    }

    @Override
    public void prepare(LoaderConfig config, Releasable readerFactory, LoadCallback callback) {
    }

    @Override
    public EventSink withFormatListener(FormatListener listener) {
        return null;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return null;
    }

    @Override
    public void onMetadata(Object metadata) {
    }

    @Override
    public void reportError(Throwable error, String tag, float sampleRate) {
    }

    @Override
    public long getBufferedPositionUs() {
        return 0L;
    }

    @Override
    public void setEndedListener(PlaybackEndedListener listener) {
    }

    @Override
    public long open(DataSpec dataSpec) {
        return 0L;
    }

    @Override
    public ObjectWrapper createVideoSession(String version, WebView webView, String customData, String sessionMode, String partnerName, String partnerVersion, com.google.android.gms.internal.ads.i_2 creativeType, com.google.android.gms.internal.ads.h impressionOwner, String contentUrl) {
        return null;
    }

    @Override
    public void addCallback(Object key, CompletionCallback callback) {
    }

    @Override
    public void setTrackSelection(TrackSelectionInfo selection) {
    }

    @Override
    public void discardPeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public void writeJson(JsonWriter writer) {
    }

    @Override
    public void onInputFormatChanged(MediaFormat format) {
    }

    @Override
    public void setView(ObjectWrapper view) {
    }

    @Override
    public long adjustPosition(long positionUs) {
        return 0L;
    }

    @Override
    public SpeedParameters getPlaybackParameters() {
        return null;
    }

    @Override
    public boolean shouldContinue(long positionUs) {
        return false;
    }

    @Override
    public FutureResult load(AdRequestParams request) {
        return null;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    @Override
    public SignalBundle getSignals() {
        return null;
    }

    @Override
    public void setNext(AdsLoaderCallbacks next) {
    }

    @Override
    public ObjectWrapper createBasicSession(String version, WebView webView, String customData, String sessionMode, String partnerName) {
        return null;
    }

    @Override
    public void onFailure(Throwable error) {
    }

    @Override
    public ChainedSink chain(EventSink next) {
        return null;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void removeChild(AdsLoaderCallbacks child) {
    }

    @Override
    public void onPlaybackStateChanged(int state) {
    }

    @Override
    public int normalizeLength(int length) {
        return 0;
    }

    @Override
    public void reportError(Throwable error, String tag) {
    }

    @Override
    public void onDecoderInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public Object parse(JSONObject json) {
        return null;
    }

    @Override
    public byte[] process(byte[] data, int offset) {
        return null;
    }

    @Override
    public String getIdentifier(Context context) {
        return null;
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, long positionUs) {
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public TrackGroupList getTrackGroups() {
        return null;
    }

    @Override
    public void onDecoderReleased(String name) {
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public void setListener(PlayerListener listener) {
    }

    @Override
    public ObjectWrapper createSession(String version, WebView webView, String customData, String sessionMode, String partnerName, String partnerVersion) {
        return null;
    }

    @Override
    public void onEnabled(DecoderCounters counters) {
    }

    @Override
    public void start() {
    }

    @Override
    public void removeView(ObjectWrapper view) {
    }

    @Override
    public int append(byte[] data, int offset, int length) {
        return 0;
    }

    @Override
    public long getPosition() {
        return 0L;
    }

    @Override
    public void stop() {
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
    }

    @Override
    public ObjectWrapper createHtmlSession(String version, WebView webView, String customData, String sessionMode, String partnerName, com.google.android.gms.internal.ads.i_2 creativeType, com.google.android.gms.internal.ads.h impressionOwner, String contentUrl) {
        return null;
    }

    @Override
    public void addChild(AdsLoaderCallbacks child) {
    }

    @Override
    public long getStartTimeUs() {
        return 0L;
    }

    @Override
    public long getNextLoadPositionUs() {
        return 0L;
    }

    @Override
    public long transferFrom(AdsLoaderCallbacks source) {
        return 0L;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
    }

    @Override
    public void setAnalyticsService(AdsServiceInterface service) {
    }

    @Override
    public void onDisabled(DecoderCounters counters) {
    }

    @Override
    public void addEventListener(AdEventListener listener) {
    }

    @Override
    public long getReadPosition() {
        return 0L;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int indexOf(Object item) {
        return 0;
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void addSampleListener(SampleListener listener) {
    }

    @Override
    public void onSampleRead(long timeUs, int flags) {
    }

    @Override
    public SignalBundle mergeSignals(SignalBundle signals) {
        return null;
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public void addObstruction(ObjectWrapper session, View view) {
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    @Override
    public void setAdView(ObjectWrapper session, View view) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public int getEventCount() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public ConfigurationSnapshot getConfiguration() {
        return null;
    }

    @Override
    public StatusInfo getStatus() {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public Releasable[] getReaderFactories() {
        return null;
    }
}
