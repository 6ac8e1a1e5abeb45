package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDelegate;
import tk.seldelia.hexeditor.SettingsActivity;

/**
 * Applies the night mode choice made in the preference dialog.
 */
public final class PreferenceChoiceListener implements DialogInterface.OnClickListener {
    public final Object newValue;

    public PreferenceChoiceListener(Object newValue) {
        this.newValue = newValue;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Object newValue = this.newValue;
        int requestCode = SettingsActivity.SettingsFragment.REQUEST_CODE;
        // Only Boolean true maps to 2. False, null or any other value maps to -1.
        AppCompatDelegate.setDefaultNightMode(Intrinsics.areEqual(newValue, true) ? 2 : -1);
    }
}
