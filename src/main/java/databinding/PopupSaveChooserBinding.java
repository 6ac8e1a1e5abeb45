/*
 * Binds the save chooser popup. Unlike the bindings that take their views as arguments, this one
 * looks its views up itself. inflate builds popup_save_chooser with no parent, and the constructor
 * then finds each child by id under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import tk.seldelia.hexeditor.R;

/**
 * The views of popup_save_chooser: the folder list, its path, the file name and the buttons.
 */
public final class PopupSaveChooserBinding {
    public final LinearLayoutCompat rootView;
    public final Button btnUp;
    public final Button btnCancel;
    public final Button btnDevices;
    public final Button btnSave;
    public final EditText editFileName;
    public final ListView listView;
    public final TextView textPath;

    /**
     * findViewById returns null for an absent id, so a view missing from the layout leaves its
     * field null here.
     */
    public PopupSaveChooserBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
        // The field is btnUp, but the view is found under the id btnBack.
        btnUp = rootView.findViewById(R.id.btnBack);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnDevices = rootView.findViewById(R.id.btnDevices);
        btnSave = rootView.findViewById(R.id.btnSave);
        editFileName = rootView.findViewById(R.id.editFileName);
        listView = rootView.findViewById(R.id.listView);
        textPath = rootView.findViewById(R.id.textPath);
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupSaveChooserBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a LinearLayoutCompat, or it throws
        // ClassCastException.
        return new PopupSaveChooserBinding((LinearLayoutCompat) inflater.inflate(R.layout.popup_save_chooser, null, false));
    }
}
