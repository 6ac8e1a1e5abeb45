// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public interface EventSink {
    void onEvent(Object event);

    int getEventCount();
}
