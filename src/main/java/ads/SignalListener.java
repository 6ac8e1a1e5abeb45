/*
 * accept only casts its argument to SignalEvent, so any other type throws ClassCastException.
 */
package ads;

public final class SignalListener implements ValueConsumer {

    public SignalListener(SignalSource source, SignalRequest request) {
    }

    @Override
    public final void accept(Object obj) {
        SignalEvent event = (SignalEvent) obj;
    }
}
