/*
 * Hands a format change and its evaluation to the listener held by a ListenerHolder. run first
 * calls onFormatChanged with the request, then onFormatEvaluated with the request and response, in
 * that order.
 */
package ads;

public final class AdLoadTask implements Runnable {

    public final ListenerHolder owner;
    public final MediaFormat request;
    public final FormatEvaluation response;

    @Override
    public final void run() {
        ListenerHolder owner = this.owner;
        MediaFormat request = this.request;
        FormatEvaluation response = this.response;
        // The cast throws ClassCastException unless owner.listener is a FormatListener; the second
        // call casts owner.listener again rather than reusing this local.
        FormatListener listener = (FormatListener) owner.listener;
        int sdkInt = PlatformInfo.SDK_INT;
        listener.onFormatChanged(request);
        ((FormatListener) owner.listener).onFormatEvaluated(request, response);
    }

    public AdLoadTask(ListenerHolder owner, MediaFormat request, FormatEvaluation response) {
        this.owner = owner;
        this.request = request;
        this.response = response;
    }
}
