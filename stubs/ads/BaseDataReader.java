// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class BaseDataReader implements DataReader {
    public void addListener(PreloadTask listener) {
    }
}
