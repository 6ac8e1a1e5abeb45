/*
 * Supplies HTTP readers for one URL, stored in hash, as a Releasable. Each createReader call
 * builds a fresh HttpDataReader with new RequestHeaders and the connect and read timeouts from the
 * PreloadTask's network settings. The PreloadTask is added as a listener only when
 * forPreemptiveRecaching is true.
 */
package ads;

public final class MediaSourceFactory implements Releasable {

    public final PreloadTask config;
    public final String hash;
    public final boolean forPreemptiveRecaching;

    @Override
    public final DataReader createReader() {
        PreloadTask preloadedConfig = config;
        String url = hash;
        boolean isPreemptive = forPreemptiveRecaching;
        RequestHeaders cache = new RequestHeaders();
        PreloadTask listener;
        // The listener stays null unless the preemptive-recaching flag is set.
        if (true != isPreemptive) {
            listener = null;
        } else {
            listener = preloadedConfig;
        }
        NetworkSettings p = preloadedConfig.settings;
        int connectTimeoutMs = p.connectTimeoutMs;
        int readTimeoutMs = p.readTimeoutMs;
        // A new reader per call, so readers share no header or connection state.
        BaseDataReader reader = new HttpDataReader(url, connectTimeoutMs, readTimeoutMs, true, cache, null);
        if (listener != null) {
            reader.addListener(listener);
        }
        return reader;
    }

    public MediaSourceFactory(PreloadTask config, String hash, boolean b) {
        this.config = config;
        this.hash = hash;
        this.forPreemptiveRecaching = b;
    }
}
