// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.List;

public class uj1 {
    public uj1(vj1 first, Object value, vj1 second, List list, gt1 future) {
    }
}
