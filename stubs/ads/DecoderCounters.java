// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class DecoderCounters {
}
