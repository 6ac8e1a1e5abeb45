// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.concurrent.Callable;

public interface ht1 {
    gt1 c(Callable callable);
}
