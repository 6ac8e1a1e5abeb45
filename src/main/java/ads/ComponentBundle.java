/*
 * Groups a codec adapter factory, a crypto factory and a catch handler, which are fixed at
 * construction, with one mutable int of state flags.
 */
package ads;

public final class ComponentBundle {
    public final CodecAdapterFactory first;
    public final CryptoFactory second;
    public final CatchHandler third;
    /**
     * Not final and not set by the constructor, so it starts at 0 and callers may change it at any
     * time.
     */
    public int stateFlags;

    public ComponentBundle(CodecAdapterFactory mediaCodecAdapterFactory, CryptoFactory mediaCryptoFactory, CatchHandler floorCatcher) {
        this.first = mediaCodecAdapterFactory;
        this.second = mediaCryptoFactory;
        this.third = floorCatcher;
    }
}
