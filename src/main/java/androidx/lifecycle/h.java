/*
 * Observer with one callback receiving the source owner and the event that occurred.
 */
package androidx.lifecycle;

public interface h extends LifecycleObserver {

    void d(LifecycleOwner source, e_2.b_2 event);
}
