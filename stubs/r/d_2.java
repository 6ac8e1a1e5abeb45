// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    /** One entry per call: the method's name, then the arguments it was given. */
    public final ArrayList<List<Object>> recorded = new ArrayList<>();

    public void b(h begin, h beginTarget, int beginMargin, float bias, h endTarget, h end, int endMargin,
            int strength) {
        recorded.add(Arrays.asList("b", begin, beginTarget, beginMargin, bias, endTarget, end, endMargin, strength));
    }

    public void c(b_2 row) {
        recorded.add(Arrays.asList("c", row));
    }

    public void d(h a, h b, int margin, int strength) {
        recorded.add(Arrays.asList("d", a, b, margin, strength));
    }

    public void f(h a, h b, int margin, int strength) {
        recorded.add(Arrays.asList("f", a, b, margin, strength));
    }

    public void g(h a, h b, int margin, int strength) {
        recorded.add(Arrays.asList("g", a, b, margin, strength));
    }

    public b_2 m() {
        return new b_2();
    }
}
