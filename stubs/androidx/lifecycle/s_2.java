// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package androidx.lifecycle;

import android.view.View;

public interface s_2 {
    void D3(View view);

    void D6(View view);
}
