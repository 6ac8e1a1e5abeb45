package androidx.lifecycle;

/**
 * Six lifecycle callbacks, each told which owner the change concerns.
 */
public interface c_2 extends j_2 {

    void a(k_2 owner);

    void b(k_2 owner);

    void c(k_2 owner);

    void f(k_2 owner);

    void g(k_2 owner);

    void h(k_2 owner);

}
