// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdsParcelableCreator implements Parcelable.Creator<AdsParcelable> {
    @Override
    public AdsParcelable createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public AdsParcelable[] newArray(int size) {
        return null;
    }
}
