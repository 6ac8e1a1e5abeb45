/*
 * Coroutine body launched once for each new lifecycle scope. If the scope's lifecycle registry is
 * at least INITIALIZED, it registers the scope as an observer of that lifecycle; otherwise it
 * cancels the job of the running coroutine's context. invoke and create each build a fresh
 * instance bound to the same scope and store the received argument in m before any body runs.
 */
package androidx.lifecycle;

import app.ui.PopupEditHelper;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class g_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Coroutine scope this run was started with; invokeSuspend reads its context when cancelling.
    public Object m;
    public final LifecycleCoroutineScopeImpl n;


    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        g_2 coroutine = new g_2(n, completion);
        coroutine.m = coroutineScope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs directly on the new instance, and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.m;
        // In Lifecycle.State only DESTROYED orders below INITIALIZED, so only a destroyed
        // lifecycle takes the cancel branch; the cast throws ClassCastException if the lifecycle
        // is not a LifecycleRegistry.
        if (((LifecycleRegistry) this.n.getLifecycle$lifecycle_runtime_ktx_release()).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            LifecycleCoroutineScopeImpl impl = this.n;
            impl.getLifecycle$lifecycle_runtime_ktx_release().addObserver(impl);
        } else {
            PopupEditHelper.cancelJobFromContext(coroutineScope.getCoroutineContext(), null, 1, null);
        }

        return kotlin.Unit.INSTANCE;
    }

    public g_2(LifecycleCoroutineScopeImpl impl, kotlin.coroutines.Continuation<? super g_2> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.n = impl;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        g_2 coroutine = new g_2(n, (kotlin.coroutines.Continuation) continuation);
        coroutine.m = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

}
