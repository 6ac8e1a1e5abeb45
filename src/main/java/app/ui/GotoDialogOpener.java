/*
 * Opens the go-to-address dialog when clicked. It inflates the popup layout and binds its two
 * buttons, the address field and the two base radio buttons. It then wires their listeners and
 * restores the last mode and address from default shared preferences before showing the dialog. If
 * a required child view is missing, it throws a NullPointerException naming that view's ID.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.preference.PreferenceManager;

import databinding.GotoDialogBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;
import tk.seldelia.hexeditor.R;

public final class GotoDialogOpener implements View.OnClickListener {
    public final MainActivity activity;

    public GotoDialogOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        String title = activity.getString(R.string.goto_address);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.goto_address)");

        ScrollToOffsetAction mScrollCallback = new ScrollToOffsetAction(activity);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // The click's view parameter is reused to hold the inflated layout. Inflating with no
        // parent means layout params declared on the root are not applied.
        view = LayoutInflater.from(activity).inflate(R.layout.popup_goto, null, false);

        // id always holds the ID of the view currently being looked up, so a failed lookup is
        // named exactly below. For example, a missing radioHex gives "Missing required view with
        // ID: " followed by its resource name.
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            id = R.id.btnGo;

            Button button1 = (Button) ViewBindings.findChildViewById(view, R.id.btnGo);
            if (button1 != null) {
                id = R.id.editAddress;

                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editAddress);
                if (editText != null) {
                    id = R.id.radioDec;

                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioDec);
                    if (radioButton != null) {
                        id = R.id.radioHex;

                        RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioHex);
                        if (radioButton1 != null) {
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;

                            GotoDialogBinding mBinding = new GotoDialogBinding(linearLayoutCompat, button, button1, editText, radioButton, radioButton1);

                            Dialog dialog = new Dialog(activity);

                            dialog.setTitle(title);
                            dialog.setContentView(linearLayoutCompat);

                            // Both toggle listeners are attached before the saved mode is
                            // restored, so the setChecked call below goes through them if the
                            // check state changes.
                            radioButton.setOnCheckedChangeListener(new HexDecToggleListener(mBinding, prefs));
                            radioButton1.setOnCheckedChangeListener(new DecHexToggleListener(mBinding, prefs));

                            button1.setOnClickListener(new GotoClickListener(mBinding, mScrollCallback, dialog, prefs, activity));

                            button.setOnClickListener(new DialogCancelClickListener(dialog));

                            dialog.setOnShowListener(new ShowKeyboardListener(mBinding, activity));

                            // A stored value other than "dec", or no stored value (default "hex"),
                            // leaves the layout's own radio state untouched.
                            if ("dec".equals(prefs.getString("last_goto_mode", "hex")))
                                radioButton.setChecked(true);

                            // The address field starts at the last used address, or "0" when none
                            // is stored.
                            editText.setText(prefs.getString("last_goto_address", "0"));

                            dialog.show();

                            return;
                        }
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ";
        missingId = missingId.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

}
