/*
 * Checks start-up, back handling and bar-button long presses on the editor activity, each test
 * launching it with a MAIN intent. The first test follows the update check's retry loop through
 * the network callbacks held by the shadow ConnectivityManager: one shows up after a failed check,
 * is removed when onAvailable fires, and a new one shows up once the repeated check fails.
 */
package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.Set;

/** Jobs 1 (start), 18 (back) and 19 (long press on a bar button). */
public class StartTest extends EditorTest {
    /**
     * Reads the callbacks anew on each call, so waitFor sees the current set as callbacks are
     * added and removed.
     */
    private Set<ConnectivityManager.NetworkCallback> networkCallbacks() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return shadowOf(cm).getNetworkCallbacks();
    }

    @Test
    public void startShowsTheScreenAndWaitsForANetworkWhenTheUpdateCheckFails() throws Exception {
        // Stored before start so it is read during launch, which is why the night mode is already
        // YES afterwards.
        pref("force_dark_theme", true);
        start(new Intent(Intent.ACTION_MAIN));

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(activity.getSupportActionBar());
        assertEquals(View.VISIBLE, activity.binding.btnMore.getVisibility());
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
        // the check has no address to reach, so it registers for the network's return
        waitFor(() -> !networkCallbacks().isEmpty());
        ConnectivityManager.NetworkCallback callback = networkCallbacks().iterator().next();
        assertTrue(callback instanceof AdsNetworkCallback);

        // once a network is there, the check runs again: it fails again and waits anew
        callback.onAvailable(ShadowNetwork.newInstance(1));
        assertFalse(networkCallbacks().contains(callback));
        waitFor(() -> !networkCallbacks().isEmpty());
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() {
        start(new Intent(Intent.ACTION_MAIN));
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // the drawer slides shut while frames are drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give 960 ms of looper time for the drawer to close.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer shut, this press shows a snackbar instead of finishing; the activity
        // finishes only once the snackbar's action is clicked.
        activity.onBackPressed();
        idle();
        View yes = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertFalse(activity.isFinishing());
        click(yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressOnABarButtonToastsItsDescription() {
        start(new Intent(Intent.ACTION_MAIN));
        // performLongClick returns true only when a long-click listener took the event, so this
        // also checks that one is set.
        assertTrue(activity.binding.btnCut.performLongClick());
        assertEquals(string(R.string.cut), toast());
    }
}
