/*
 * Holds the file chooser popup's views in final fields. The constructor stores views the caller
 * has already looked up and does no lookup of its own.
 */
package databinding;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of popup_file_chooser.
 */
public final class FileBrowserBinding {
    /**
     * getRoot returns this view, the top of the layout.
     */
    public final LinearLayoutCompat rootView;
    public final Button backButton;
    public final Button btnCancel;
    public final Button btnDevices;
    /**
     * The container around the buttons, kept as a layout rather than as a button.
     */
    public final LinearLayoutCompat buttonPanel;
    public final ListView listView;
    public final TextView pathText;

    /**
     * Arguments are stored as given, with no null checks, so a missing view shows up only when its
     * field is used.
     */
    public FileBrowserBinding(LinearLayoutCompat rootView, Button backButton, Button btnCancel, Button btnDevices,
                              LinearLayoutCompat buttonPanel, ListView listView, TextView pathText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnCancel = btnCancel;
        this.btnDevices = btnDevices;
        this.buttonPanel = buttonPanel;
        this.listView = listView;
        this.pathText = pathText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
