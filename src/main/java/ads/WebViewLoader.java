/*
 * Turns a URL into a future web view, on demand. apply ignores its input: it creates an ad web
 * view with the default size, the stored request info, version settings and AdContext, then wraps
 * it in a WebViewFuture. It links a LoadCompletionListener for that future into the view's client
 * before it loads the URL. The future is returned at once and completes through that listener.
 */
package ads;

import android.content.Context;

import adsinternal.AdContext;
import adsinternal.ServiceRegistry;

public final class WebViewLoader implements AsyncTransform {

    public final Context context;
    public final AdRequestInfo requestInfo;
    public final VersionInfo settings;
    public final AdContext listener;
    public final String url;

    @Override
    public final FutureResult apply(Object obj) throws WebViewCreationException {
        Context ctx = context;
        AdRequestInfo requestInfo = this.requestInfo;
        VersionInfo settings = this.settings;
        AdContext listener = this.listener;
        String str = url;
        WebViewFactory factory = ServiceRegistry.INSTANCE.webViewFactory;
        AdWebView adWebView = WebViewFactory.create(ctx, WebViewSize.createDefault(), "", false, false, requestInfo, null, settings, null, null, listener, new MetricsTracker(), null, null);
        WebViewFuture future = new WebViewFuture<>(adWebView);
        // The casts assume the factory returns an AdWebViewImpl whose client is a ViewClientImpl;
        // anything else throws ClassCastException.
        AdWebViewImpl webViewImpl = (AdWebViewImpl) adWebView;
        ViewClient viewClient = webViewImpl.getViewClient();
        LoadCompletionListener completionListener = new LoadCompletionListener(future);
        ((ViewClientImpl) viewClient).loadListener = completionListener;
        webViewImpl.webView.loadUrl(str);
        return future;
    }

    public WebViewLoader(Context context, AdRequestInfo requestInfo, VersionInfo settings, AdContext listener, String str) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.settings = settings;
        this.listener = listener;
        this.url = str;
    }
}
