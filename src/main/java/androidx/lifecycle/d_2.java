/*
 * Declares one callback taking an owner, an event from e_2's event enum, an any-event flag and a
 * calls logger.
 */
package androidx.lifecycle;

public interface d_2 {

    void a(LifecycleOwner owner, e_2.b_2 event, boolean onAny, MethodCallsLogger q);

}
