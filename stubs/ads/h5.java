// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public interface h5 {
    default fg2 N1(int id, int type) {
        return null;
    }
}
