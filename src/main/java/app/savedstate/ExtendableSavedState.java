/*
 * Carries a view's inherited saved state plus a map of string keys to Bundles across a Parcel. The
 * constructor used by CREATOR reads back exactly what writeToParcel writes, in the same order: the
 * parent state, an entry count, a key array, then a Bundle array. It rebuilds the map by pairing
 * the two arrays index by index.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
   public final SimpleArrayMap<String, Bundle> states;

   /**
    * Both creator paths pass a null marker, and the single-argument form also gives the parent a
    * null class loader.
    */
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
      public ExtendableSavedState createFromParcel(Parcel parcel) {
         return new ExtendableSavedState(parcel, null, null);
      }

      public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
         return new ExtendableSavedState(parcel, loader, null);
      }

      public ExtendableSavedState[] newArray(int size) {
         return new ExtendableSavedState[size];
      }
   };

   public ExtendableSavedState(Parcel parcel, ClassLoader loader, ExtendableSavedState.Marker marker) {
      // The parent consumes the super state first, matching the first value writeToParcel writes,
      // so the count read next lines up.
      super(parcel, loader);
      int count = parcel.readInt();
      // Both arrays are sized from the count so they match the lengths written by writeStringArray
      // and writeTypedArray; a count of zero gives an empty map.
      String[] keys = new String[count];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap<>(count);

      for(int index = 0; index < count; ++index) {
         this.states.put(keys[index], bundles[index]);
      }

   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(getSuperState(), flags);
      int size = this.states.size();
      parcel.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // Keys and values are copied at the same index, so key i and Bundle i stay paired when they
      // are read back.
      for(int index = 0; index < size; ++index) {
         keys[index] = this.states.keyAt(index);
         bundles[index] = this.states.valueAt(index);
      }

      parcel.writeStringArray(keys);
      parcel.writeTypedArray(bundles, 0);
   }

   @Override
   public String toString() {
      return new StringBuilder("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this)))
            .append(" states=").append(this.states).append("}").toString();
   }

   // Always passed as null.
   private static class Marker {
   }
}
