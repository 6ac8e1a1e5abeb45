// Stand-in for a kotlinx.coroutines internal symbol (Kotlin-internal in the served jar): only the constructor PopupEditHelper calls.
package ads;

public final class CompletionSymbol {
    public CompletionSymbol(String name, int kind) {
    }
}
