/*
 * A Robolectric test that runs the app once and reports what it shows, driven by system properties
 * rather than assertions. It builds the intent, starts MainActivity through its full setup and
 * lets the main looper run its queued work. It then prints the text of each visible row of the
 * RecyclerView, draws the decor view into a bitmap and writes it as a PNG.
 */
package tk.seldelia.hexeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: Robolectric plays the host and starts MainActivity, with a VIEW intent when
 * -Dopen=FILE is given, as Android hands a file in. Prints the rows that the screen shows and
 * saves the window to target/screenshot.png (or -Dshot=PNG).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-hdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // With the property unset the default applies, and the activity starts with a plain
        // ACTION_MAIN intent.
        String open = System.getProperty("open", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (!open.isEmpty()) {
            // The path is made absolute, so a relative -Dopen value resolves against the working
            // directory of the test run.
            intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(open).getAbsoluteFile()));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = activity.binding.recyclerView;
        System.out.println("Rows shown: " + rows.getChildCount());
        // Only the rows laid out on screen are children here, not every row of the file.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                // Each cell is cast to TextView, so a row holding any other view type fails with
                // ClassCastException.
                line.append(((TextView) row.getChildAt(j)).getText()).append(' ');
            }
            System.out.println(line.toString().trim());
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after layout, which follows from the
        // w400dp-h720dp-hdpi qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File shot = new File(System.getProperty("shot", "target/screenshot.png")).getAbsoluteFile();
        // FileOutputStream throws FileNotFoundException if the target folder does not exist.
        try (OutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot);
    }
}
