// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package g2;

public class m_2 {
}
