// Stand-in for a layout solver class (served only in another shape: other field names, enums): only the members applyChainConstraints uses.
package r;

public class h {
}
