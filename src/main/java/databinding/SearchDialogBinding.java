/*
 * Holds the search popup's views. They are passed in by the caller and kept in final fields.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_search.
 */
public final class SearchDialogBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnCancel;
    public final Button btnSearch;
    public final EditText inputField;
    /**
     * Three radio buttons for decimal, hex or string input; the binding only holds them.
     */
    public final RadioButton decButton;
    public final RadioButton hexButton;
    public final RadioButton stringButton;
    /**
     * A TextView next to the input; nothing in this class sets its text.
     */
    public final TextView sampleText;

    /**
     * btnCancel and btnSearch are both Buttons, and the inputs are stored unchecked, so the
     * argument order at the call site decides which field gets which view.
     */
    public SearchDialogBinding(LinearLayoutCompat rootView, Button btnCancel, Button btnSearch, EditText inputField,
                               RadioButton decButton, RadioButton hexButton, RadioButton stringButton, TextView sampleText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.inputField = inputField;
        this.decButton = decButton;
        this.hexButton = hexButton;
        this.stringButton = stringButton;
        this.sampleText = sampleText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
