// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package t;

public class c_2 {
    public d_2 d;
    public c_2 f;
    public r.h i;

    public int d() {
        return 0;
    }
}
