// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.webkit.WebView;

public class AdWebViewImpl implements AdWebView {
    public WebView webView;

    public ViewClient getViewClient() {
        return null;
    }
}
