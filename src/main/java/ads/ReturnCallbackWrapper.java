/*
 * Passes parent and patchCount to CallbackWrapper unchanged.
 */
package ads;

public final class ReturnCallbackWrapper extends CallbackWrapper {

    public ReturnCallbackWrapper(CallbackParent parent, int patchCount, int itemCount) {
        super(parent, patchCount);
    }
}
