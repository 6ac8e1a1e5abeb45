// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.concurrent.Callable;

public class qj1 implements Callable<Object> {
    public qj1(mb source) {
    }

    @Override
    public Object call() {
        return null;
    }
}
