/*
 * Holds the goto popup's views. The caller looks them up and passes them in, and they are kept in
 * final fields.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_goto.
 */
public final class GotoDialogBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnCancel;
    public final Button btnGo;
    public final EditText input;
    /**
     * Two radio buttons; the binding only holds them, and nothing here reads which one is checked.
     */
    public final RadioButton decBox;
    public final RadioButton hexBox;

    /**
     * Each argument goes into the field of the same role, unchecked and in the order listed.
     */
    public GotoDialogBinding(LinearLayoutCompat rootView, Button btnCancel, Button btnGo, EditText input,
                             RadioButton decBox, RadioButton hexBox) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGo = btnGo;
        this.input = input;
        this.decBox = decBox;
        this.hexBox = hexBox;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
