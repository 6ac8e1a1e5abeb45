// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package e2;

import ads.af0;

public class g0_2 {
    public g0_2(af0 source, Long requestId, String label) {
    }
}
