// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import java.util.List;

public class ba2 {
    public String a;
    public String k;
    public int d;
    public int c;
    public int C;
    public List m;
}
