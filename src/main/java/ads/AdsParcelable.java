/*
 * Parcelable frame that carries a frame id inherited from BaseFrame, plus an optional id and a
 * payload string. The Parcel constructor reads the three strings in the same order that
 * writeToParcel writes them. equals and hashCode use all three values, so two frames are equal
 * only when every field matches.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdsParcelable extends BaseFrame {
    /**
     * Android finds this static CREATOR by reflection when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<AdsParcelable> CREATOR
            = new AdsParcelableCreator();
    public final String id;
    public final String payload;

    public AdsParcelable(Parcel in) {

        // Reads must follow writeToParcel's order, frameId then id then payload; swapping any two
        // would shift values into the wrong fields.
        super(in.readString());
        this.id = in.readString();
        this.payload = in.readString();
    }

    /**
     * Frames built here always have a null id.
     */
    public AdsParcelable(String varId, String data) {
        super(varId);
        id = null;
        payload = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // frameId is dereferenced directly, so it must be non-null for equals to work.
        return obj != null
               && getClass() == obj.getClass()
               && frameId.equals(((AdsParcelable) obj).frameId)
               && Equality.areEqual(id, ((AdsParcelable) obj).id)
               && Equality.areEqual(payload, ((AdsParcelable) obj).payload);

    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (17 * 31 = 527); a null id or payload
        // contributes 0.
        return (((frameId.hashCode() + 527) * 31 + ((id != null) ? id.hashCode() : 0)) * 31) + ((payload != null) ? payload.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(frameId);
        dest.writeString(id);
        dest.writeString(payload);
    }
}
