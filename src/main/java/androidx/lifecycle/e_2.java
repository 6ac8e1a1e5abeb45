/*
 * Abstract base holding one atomic object slot and two abstract methods that take an observer,
 * plus two enums: b_2 for events and c_2 for states. b_2.b gives the state an event leads to, and
 * b_2.c gives the event that moves upward out of a state; the second depends on c_2's declaration
 * order.
 */
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class e_2 {


    /**
     * Compare-and-set slot that starts out holding null.
     */
    public AtomicReference<Object> a_4 = new AtomicReference();

    public e_2() {
    }

    public abstract void a(LifecycleObserver j);

    public abstract void b(LifecycleObserver j);


    public enum b_2 {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;


        b_2() {
        }

        public static b_2 c(c_2 state) {
            // Ordinals follow c_2's declaration: INITIALIZED is 1 and yields ON_CREATE, CREATED is
            // 2 and gives ON_START, and STARTED is 3 and gives ON_RESUME.
            switch (state.ordinal()) {
                case 1:
                    return ON_CREATE;
                case 2:
                    return ON_START;
                case 3:
                    return ON_RESUME;
            }
            // DESTROYED and RESUMED have no upward event and return null.
            return null;
        }

        public c_2 b() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return c_2.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return c_2.STARTED;
                case ON_RESUME:
                    return c_2.RESUMED;
                case ON_DESTROY:
                    return c_2.DESTROYED;
                default:
                    // Only ON_ANY reaches here.
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }
    }

    /**
     * Declared from lowest to highest; reordering changes the ordinals that b_2.c switches on.
     */
    public enum c_2 {
        DESTROYED,

        INITIALIZED,

        CREATED,

        STARTED,

        RESUMED;


        c_2() {
        }

    }

}
