// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class mh1 {
    public int a;
    public int b;
    public boolean c;

    public mh1(int a, int b, boolean c) {
    }
}
