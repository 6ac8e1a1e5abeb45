/*
 * Holds the range-select popup's views in final fields set from the constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_range_select.
 */
public final class RangeDialogBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnCancel;
    public final Button btnSelect;
    public final EditText endInput;
    public final EditText startInput;

    /**
     * endInput comes before startInput. Both are EditTexts, so passing them in the other order
     * would swap start and end with no error.
     */
    public RangeDialogBinding(LinearLayoutCompat rootView, Button btnCancel, Button btnSelect, EditText endInput,
                              EditText startInput) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelect = btnSelect;
        this.endInput = endInput;
        this.startInput = startInput;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
