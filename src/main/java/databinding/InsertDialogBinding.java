/*
 * Holds the edit popup's views, set once from constructor arguments and never changed.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_edit.
 */
public final class InsertDialogBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnApply;
    public final Button btnCancel;
    public final EditText editValue;
    /**
     * Three radio buttons choose hex, decimal or string entry. EditTest clicks radioDec and
     * radioString and checks that the sample text changes and that editValue is applied in that
     * mode.
     */
    public final RadioButton radioDec;
    public final RadioButton radioHex;
    public final RadioButton radioString;
    /**
     * Shows an example built from sample_format for the chosen mode. In EditTest the hex example
     * is "0f b 21 de ff 0 ae" and the decimal one is "128 25 0 135 9 255".
     */
    public final TextView textSample;

    public InsertDialogBinding(LinearLayoutCompat rootView, Button btnApply, Button btnCancel, EditText editValue,
                               RadioButton radioDec, RadioButton radioHex, RadioButton radioString, TextView textSample) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.editValue = editValue;
        this.radioDec = radioDec;
        this.radioHex = radioHex;
        this.radioString = radioString;
        this.textSample = textSample;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
