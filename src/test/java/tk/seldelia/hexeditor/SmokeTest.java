package tk.seldelia.hexeditor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        File f = File.createTempFile("hex", ".bin");
        Files.write(f.toPath(), "Hello, hex world!".getBytes());
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromFile(f));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, i).setup();
        MainActivity a = c.get();
        RecyclerView rv = a.binding.recyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
