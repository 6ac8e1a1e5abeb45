package app.ads;

import java.io.Closeable;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import g2.m_2;

import w4.c1_2;
import w4.q_2;
import w4.z;

import y4.c_2;
import y4.n_2;

import ads.au1;
import ads.iw;
import ads.kj1;
import ads.mb;
import ads.xf0;

public final class ResumeHelper implements e_2, au1, mb {
	public static final au1 defaultInstance;
	public static final xf0 ioDispatcher;
	public static final iw mainDispatcher;
	public static final kj1 unconfinedDispatcher;
	public static final mb handlerInstance;

	static {
		defaultInstance = new ResumeHelper();
		ioDispatcher = new xf0(1);
		mainDispatcher = new iw(3);
		unconfinedDispatcher = new kj1(0);
		handlerInstance = new ResumeHelper();
	}

	/**
	 * If t is null, a close failure propagates as is. Otherwise the close failure goes with t to
	 * ExceptionsKt.addSuppressed, and t is not replaced.
	 */
	public static final void closeFinally(final Closeable closeable, final Throwable t) {
		try {
			if (t == null) {
				closeable.close();
				return;
			}
			try {
				closeable.close();
			}
			catch (Throwable closeException) {
				kotlin.ExceptionsKt.addSuppressed(t, closeException);
			}
		}
		catch (Throwable undeclared) {
			// Rethrows unchanged, including checked throwables.
			throw sneakyThrow(undeclared);
		}
	}

	public static final void dispatchResume(z task, final kotlin.coroutines.Continuation continuation, final boolean resumeInner) {
		// A failure in the state becomes createFailure(throwable). Otherwise the result is
		// task.f(state).
		final Object state = task.h();
		final Throwable throwable = task.e(state);
		Object result;
		if (throwable != null) {
			result = kotlin.ResultKt.createFailure(throwable);
		} else {
			result = task.f(state);
		}
		if (!resumeInner) {
			continuation.resumeWith(result);
			return;
		}
		// resumeInner requires a c_2 continuation. The inner continuation is resumed under the
		// thread context that n_2.c derives from o.
		final c_2 dispatched = (c_2)continuation;
		final kotlin.coroutines.Continuation inner = dispatched.m;
		final Object countOrElement = dispatched.o;
		final kotlin.coroutines.CoroutineContext context = inner.getContext();
		final Object threadState = n_2.c(context, countOrElement);
		c1_2 undispatched;
		// When n_2.c returns n_2.a_4, no q_2.a record is made.
		if (threadState != n_2.a_4) {
			undispatched = q_2.a(inner, context, threadState);
		} else {
			undispatched = null;
		}
		try {
			dispatched.m.resumeWith(result);
		}
		finally {
			// Restore the thread context unless the coroutine still owns it
			if (undispatched == null || undispatched.S()) {
				n_2.a(context, threadState);
			}
		}
	}

	/**
	 * Only modes 1 and 2 count as terminal.
	 */
	public static final boolean isTerminalState(final int mode) {
		return mode == 1 || mode == 2;
	}

	public ResumeHelper(final CustomEventAdapter CustomEventAdapter, final m_2 listener) {
	}

	public ResumeHelper() {
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
