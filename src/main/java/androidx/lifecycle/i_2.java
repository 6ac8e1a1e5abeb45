/*
 * Implements h5 and mb and exposes five shared static instances, two of them instances of this
 * class typed as each interface. s_3 casts its argument to d2.o_2 and calls T3, so an argument of
 * any other type raises ClassCastException.
 */
package androidx.lifecycle;

import ads.ge0;
import ads.h5;
import ads.ix0;
import ads.mb;
import ads.tx0;

public class i_2 implements h5, mb {
	 
	public static final h5 i = new i_2();
	
	public static final ge0 j = new ge0(0);
	
	public static final mb k = new i_2();
	
	public static final tx0 l = new tx0(0);
	 
	public static final ix0 m = new ix0(2);
	
	@Override
	public void s_3(Object object) {
		((d2.o_2) object).T3();
		
	}
	
	
}
