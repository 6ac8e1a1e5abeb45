/*
 * Shows the preference screen. The activity places a SettingsFragment in its content area. The
 * fragment loads R.xml.preferences and attaches listeners, each given the fragment, to three
 * preferences found by key.
 */
package tk.seldelia.hexeditor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.ui.SettingsFragmentClickListener
import app.ui.SettingsPreferenceChangeListener
import app.ui.SettingsPreferenceClickListener

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so no second one is made.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
            // findPreference returns null for a key missing from the XML; the safe call then skips
            // the listener.
            findPreference<Preference>("force_dark_theme")?.onPreferenceChangeListener =
                SettingsPreferenceChangeListener(this)
            findPreference<Preference>("privacy_policy")?.onPreferenceClickListener =
                SettingsFragmentClickListener(this)
            findPreference<Preference>("rate")?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this)
        }
    }
}
