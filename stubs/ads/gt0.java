// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.Map;

public class gt0 {
    /** The callers never name this field's own type, so it is typed as gt0 here. */
    public gt0 b;

    public void d(String name, Map params) {
    }
}
