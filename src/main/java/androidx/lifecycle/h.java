package androidx.lifecycle;

public interface h extends j_2 {

    /**
     * Receives an event together with the source it came from.
     */
    void d(k_2 source, e_2.b_2 event);
}
