/*
 * Returns the lifecycle coroutine scope for an owner, creating it lazily and at most once per
 * lifecycle by racing on the lifecycle's atomic reference.
 */
package androidx.lifecycle;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l_2 {
    public l_2() {
        super();
    }

    public static final LifecycleCoroutineScope a(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        // The owner must be a ComponentActivity; any other owner throws ClassCastException.
        Lifecycle lifecycle = ((ComponentActivity) owner).getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl coroutineScopeImpl;
        MainCoroutineDispatcher immediateScope;
        do {
            coroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
            if (coroutineScopeImpl != null) {
                return coroutineScopeImpl;
            }
            CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
            immediateScope = y4.i_2.a;
            kotlin.coroutines.CoroutineContext context = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(job, immediateScope.getImmediate());
            coroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.mInternalScopeRef.compareAndSet(null, coroutineScopeImpl));
        // Only the winning thread launches the registering coroutine, on the main immediate
        // dispatcher.
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeImpl, immediateScope.getImmediate(), kotlinx.coroutines.CoroutineStart.DEFAULT, new g_2(coroutineScopeImpl, null));
        return coroutineScopeImpl;
    }
}
