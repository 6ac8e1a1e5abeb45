/*
 * Drives the settings screen under Robolectric: each test builds a SettingsActivity through
 * openSettings, finds single preferences by key through preference, clicks them, and checks the
 * effect on the night mode, stored preferences, the editor's selection rules, the log and the
 * intents started. Tests that also need the editor call start first, so the editor activity held
 * in activity and the settings activity are alive together.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 17: the settings screen, opened from the drawer and the toolbar. */
public class SettingsTest extends EditorTest {
    /**
     * Set only by openSettings; preference reads it, so a test has to open settings before it
     * looks up any preference, or it fails with a NullPointerException.
     */
    private SettingsActivity settings;

    /**
     * Takes the fragment sitting in android.R.id.content and looks the key up in it. The cast
     * expects SettingsActivity to put a SettingsFragment there, and a key the fragment lacks gives
     * null, so the caller's performClick would then throw.
     */
    private Preference preference(String key) {
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment.findPreference(key);
    }

    private void openSettings() {
        // setup takes the activity through create, start and resume. The controller is added to
        // started, the list the editor's own controllers go into.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        started.add(controller);
        settings = controller.get();
        // Runs pending main-thread work before the test clicks anything.
        idle();
    }

    @Test
    public void settingsOpenFromTheDrawerAndTheToolbar() {
        start(new Intent(Intent.ACTION_MAIN));
        // Both routes are checked through the same shadow: getNextStartedActivity takes each
        // intent off the queue, so the second assertion sees only the toolbar's launch, not the
        // drawer's.
        drawer(R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.app_bar_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkThemeAppliesOnlyAfterTheDialogIsAnswered() {
        // Reset first because AppCompatDelegate's default night mode is static and would otherwise
        // carry over from an earlier test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        openSettings();
        preference("force_dark_theme").performClick();
        idle();
        // The click alone must leave the mode as it was; only answering the dialog changes it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        answerYes();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void fileChooserAndSelectModeChangeWhatTheEditorDoes() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        openSettings();
        // The file-chooser toggle is checked further down: after it, opening a file from the
        // drawer shows a dialog holding a ListView.
        preference(MainActivity.KEY_FILE_CHOOSER).performClick();
        preference("select_mode").performClick();
        idle();
        // choose(0) picks the first entry of the select-mode list, which the stored value shows to
        // be click.
        choose(0);
        assertEquals("click", PreferenceManager.getDefaultSharedPreferences(settings).getString("select_mode", ""));

        drawer(R.id.nav_file_open);
        grantPermissions();
        assertTrue(view(dialog(), R.id.listView) instanceof ListView);

        // With select mode at click, two taps span a selection: the tap at 1 sets the start and
        // the tap at 6 extends the end, where in the default mode the second tap would start anew.
        open(file("t.bin", new byte[8]));
        cell(1).performClick();
        cell(6).performClick();
        assertEquals(1, adapter().selectionStart);
        assertEquals(6, adapter().selectionEnd);
    }

    @Test
    public void privacyPolicyLoadFailsAndIsLogged() throws Exception {
        openSettings();
        // Clearing the log first ensures the error that waitFor finds comes from this click and
        // not from start-up.
        ShadowLog.clear();
        preference("privacy_policy").performClick();
        // waitFor polls instead of asserting once, since the error only shows up after the load
        // has ended; any ERROR-level entry is enough.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void rateOpensTheStoreAppWhenOneHandlesTheLinkElseTheWebPage() {
        openSettings();
        // No app is registered yet for the market link, so the click falls back to the web page.
        preference("rate").performClick();
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=tk.seldelia.hexeditor"), web.getData());

        // A resolve entry registered for the market intent makes the shadow package manager report
        // an app for it, so the second click opens that app instead.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tk.seldelia.hexeditor"));
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(market, store);
        preference("rate").performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(market.getData(), opened.getData());
        // The package comes from the resolve entry, showing the intent was aimed at the app found
        // for it.
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
    }
}
