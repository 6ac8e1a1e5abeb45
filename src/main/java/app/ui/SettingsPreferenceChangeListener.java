/*
 * Reacts to a settings preference change by showing a choice dialog titled after the preference.
 * Clicking in that dialog applies the night mode based on the new value.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.SettingsActivity;

public final class SettingsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsPreferenceChangeListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenceChoiceDialog choiceDialog = new PreferenceChoiceDialog();
        CharSequence title = preference.getTitle();

        choiceDialog.setTitle(title);
        choiceDialog.setOnClickListener(new PreferenceChoiceListener(newValue));

        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");

        // The preference key serves as the fragment tag. The child fragment manager ties the
        // dialog to the settings fragment's lifecycle.
        choiceDialog.show(fragmentManager, preference.getKey());
        // Returning true lets the preference store the new value at once, before any choice is
        // made in the dialog.
        return true;
    }
}
