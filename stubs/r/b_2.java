// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package r;

import java.util.ArrayList;

public class b_2 {
    public float b;
    public final Variables d = new Variables();

    /** The row's variables: d records each variable it is given with its coefficient. */
    public static class Variables {
        public final ArrayList<Object> recorded = new ArrayList<>();

        public void d(h variable, float value) {
            recorded.add(variable);
            recorded.add(value);
        }
    }
}
