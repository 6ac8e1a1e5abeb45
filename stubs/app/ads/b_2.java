// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package app.ads;

public interface b_2 {
    void z(boolean hasHtml);
}
