// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package adsinternal;

import ads.WebViewFactory;

import adsutil.DeviceUtil;

public class ServiceRegistry {
    public static ServiceRegistry INSTANCE;

    public DeviceUtil deviceUtil;
    public WebViewFactory webViewFactory;
}
