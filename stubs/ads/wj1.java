// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public interface wj1 {
    Object s_4(Object value);
}
