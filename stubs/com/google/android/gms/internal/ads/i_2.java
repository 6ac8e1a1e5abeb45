// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package com.google.android.gms.internal.ads;

public class i_2 {
}
