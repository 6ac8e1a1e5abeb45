// Stand-in for kotlin.Result.exceptionOrNull, which the stdlib compiles under a name Java can't
// call. kotlin.ResultKt.createFailure wraps the exception in a kotlin.Result.Failure.
package f4;

public final class Result {
    private Result() {
    }

    /** The exception of a createFailure value, or null for any other value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
