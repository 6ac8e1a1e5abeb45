package androidx.lifecycle;

import androidx.activity.ComponentActivity;

import w4.s0;
import w4.y0_2;

public final class l_2 {
    public l_2() {
        super();
    }

    public static final f_2 a(k_2 owner) {
        d2.x_2.L(owner, "<this>");
        e_2 lifecycle = ((ComponentActivity) owner).k;
        d2.x_2.I(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl coroutineScopeImpl;
        s0 immediateScope;
        // Returns the stored scope if present. Otherwise it builds one and publishes it with
        // compareAndSet, retrying if another thread won, so each lifecycle keeps exactly one
        // scope.
        do {
            coroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a_4.get();
            if (coroutineScopeImpl != null) {
                return coroutineScopeImpl;
            }
            y0_2 job = new y0_2(null);
            w4.a0_2 dispatchers = w4.a0_2.a;
            immediateScope = y4.i_2.a;
            h4.f_2 context = h4.f_2.b_2.a_2.d(job, immediateScope.t());
            coroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.a_4.compareAndSet(null, coroutineScopeImpl));
        // Only the thread whose scope was stored reaches this line, so registration is launched
        // once per lifecycle.
        d.a_2.v(coroutineScopeImpl, immediateScope.t(), null, new g_2(coroutineScopeImpl, null), 2, null);
        return coroutineScopeImpl;
    }
}
