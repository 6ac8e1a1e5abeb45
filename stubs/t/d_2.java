// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package t;

public class d_2 {
    public c_2[] Q;
    public boolean[] S;
    public int[] T;
    public float e0;
    public float f0;
    public int h0;
    public int j0;
    public int k0;
    public float[] l0;
    public d_2[] m0;
    public d_2[] n0;
    public int[] s;

    public int k(int orientation) {
        return 0;
    }

    public int l() {
        return 0;
    }

    public int r() {
        return 0;
    }
}
