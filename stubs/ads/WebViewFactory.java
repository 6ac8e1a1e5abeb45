// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.content.Context;

import adsinternal.AdContext;

public class WebViewFactory {
    public static AdWebView create(Context context, WebViewSize size, String url, boolean flag1, boolean flag2,
            AdRequestInfo requestInfo, Object arg6, VersionInfo versionInfo, Object arg8, Object arg9,
            AdContext adContext, MetricsTracker tracker, Object arg12, Object arg13) {
        return null;
    }
}
