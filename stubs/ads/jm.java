// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.content.Context;

public class jm {
    public boolean q;
    public int m;
    public int j;

    public jm(Context context, x1.e_2[] options) {
    }
}
