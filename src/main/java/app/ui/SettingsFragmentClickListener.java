/*
 * Responds to a click on a settings preference by launching PrivacyPolicyLoader as a coroutine on
 * the IO dispatcher. The coroutine runs in the hosting activity's lifecycle scope, so it is
 * cancelled when that activity is destroyed. The click is reported as handled whether or not
 * anything was launched.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tk.seldelia.hexeditor.SettingsActivity;

public final class SettingsFragmentClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsActivity.SettingsFragment settingsActivity;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsFragment fragment = settingsActivity;
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity has no scope to launch in, so nothing
        // starts.
        if (activity != null) {
            // run the loader in the activity's lifecycle scope
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrivacyPolicyLoader(activity));
            return true;
        }
        return true;
    }

    public SettingsFragmentClickListener(SettingsActivity.SettingsFragment fragment) {
        settingsActivity = fragment;
    }

}
