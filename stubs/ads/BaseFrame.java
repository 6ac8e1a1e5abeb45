// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

import android.os.Parcelable;

public abstract class BaseFrame implements Parcelable {
    public String frameId;

    public BaseFrame(String frameId) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
