// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.List;

public class ca2 {
    public String t;
    public String i;
    public int l;
    public int k;
    public int L;
    public List v;

    public ca2(ba2 builder) {
    }
}
