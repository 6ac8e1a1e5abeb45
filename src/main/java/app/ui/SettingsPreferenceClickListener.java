/*
 * Click handler for a settings entry that passes the fragment's host activity to
 * StoreLauncher.openStore.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.SettingsActivity;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsPreferenceClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentActivity activity = fragment.getActivity();

        // getActivity returns null while the fragment is not attached, in which case the click
        // does nothing.
        if (activity != null) {
            StoreLauncher.openStore(activity);
        }

        // Returning true marks the click as handled, even when nothing was opened.
        return true;
    }
}
