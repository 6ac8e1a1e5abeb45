// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class HttpDataReader extends BaseDataReader {
    public HttpDataReader(String url, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
            RequestHeaders requestHeaders, Object contentTypePredicate) {
    }
}
