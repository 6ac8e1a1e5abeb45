// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package a1;

public interface d_2 {
}
