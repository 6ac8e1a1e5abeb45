/*
 * Observer interface declaring six callbacks, each taking only the owner; the shown code fixes no
 * order among them.
 */
package androidx.lifecycle;

public interface c_2 extends LifecycleObserver {

    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void f(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    void h(LifecycleOwner owner);

}
