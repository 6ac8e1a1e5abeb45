package androidx.lifecycle;

import app.ui.PopupEditHelper;

@j4.e_2(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class g_2 extends j4.h implements o4.c_2 {

    public Object m;
    public final LifecycleCoroutineScopeImpl n;


    @Override
    public Object e(Object scope, Object continuation) {
        w4.u_2 coroutineScope = (w4.u_2) scope;
        h4.d_2 completion = (h4.d_2) continuation;
        // Builds a fresh instance bound to the given scope and runs its body at once, returning
        // unit.
        g_2 coroutine = new g_2(n, completion);
        coroutine.m = coroutineScope;
        f4.e_2 unit = f4.e_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        d.b_2.L(obj);
        w4.u_2 coroutineScope = (w4.u_2) this.m;
        // Only DESTROYED ranks below INITIALIZED. A live lifecycle therefore gets the scope
        // registered through i.a, while a destroyed one has its job cancelled instead.
        if (((m_2) this.n.i).c.compareTo(e_2.c_2.INITIALIZED) >= 0) {
            LifecycleCoroutineScopeImpl impl = this.n;
            impl.i.a(impl);
        } else {
            PopupEditHelper.cancelJobFromContext(coroutineScope.e(), null, 1, null);
        }

        return f4.e_2.a;
    }

    public g_2(LifecycleCoroutineScopeImpl impl, h4.d_2<? super g_2> continuation) {
        super(2, (h4.d_2) continuation);
        this.n = impl;
    }

    @Override
    public final h4.d_2<f4.e_2> a(Object obj, h4.d_2<?> continuation) {
        g_2 coroutine = new g_2(n, (h4.d_2) continuation);
        coroutine.m = obj;
        return (h4.d_2<f4.e_2>) (h4.d_2) coroutine;
    }

}
