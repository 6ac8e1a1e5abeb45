// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package t;

public class e_2 extends d_2 {
    public int A0;
    public b_2[] B0;
    public b_2[] C0;
    public int z0;
}
