/*
 * Holds the insert/fill popup's views. HexInsertFillPopup builds it after checking that each view
 * is present, then hands it to InsertFillClickListener.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_insert_fill: the byte count, the hex value and the buttons.
 */
public final class PopupBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnApply;
    public final Button btnCancel;
    /**
     * InsertFillClickListener parses countInput as a decimal number and valueInput as a hex
     * number.
     */
    public final EditText countInput;
    public final EditText valueInput;

    /**
     * The two EditTexts are taken as count then value; swapping them at a call site would compile
     * and go unnoticed.
     */
    public PopupBinding(LinearLayoutCompat rootView, Button btnApply, Button btnCancel, EditText countInput,
                        EditText valueInput) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.countInput = countInput;
        this.valueInput = valueInput;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
