package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDelegate;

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
        // Only Boolean true turns the night mode on. False, null or any other value follows the system.
        AppCompatDelegate.setDefaultNightMode(Intrinsics.areEqual(newValue, true) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
