/*
 * Binds the main screen. inflate builds activity_main with no parent. The constructor then finds
 * each named child of the root DrawerLayout by id and keeps it in a final field. Other code
 * reaches the toolbar, the navigation view, the hex RecyclerView, the progress view and the row of
 * image buttons through these fields. EditTest clicks btnCopy and btnPaste this way, and AppStart
 * reads recyclerView to print the visible rows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import tk.seldelia.hexeditor.R;

/**
 * The views of activity_main: the drawer, the toolbar, the hex list and the button bar.
 */
public final class MainBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navView;
    public final RecyclerView recyclerView;
    /**
     * Kept as a plain View, so the layout may use any view type for it.
     */
    public final View progressView;
    public final ImageButton btnGoFirst;
    public final ImageButton btnGoLast;
    public final ImageButton btnGoTo;
    public final ImageButton btnSelect;
    public final ImageButton btnSearch;
    public final ImageButton btnClearSelection;
    public final ImageButton btnEdit;
    public final ImageButton btnCopy;
    public final ImageButton btnCut;
    public final ImageButton btnPaste;
    public final ImageButton btnDelete;
    public final ImageButton btnMore;

    /**
     * findViewById returns null for an id the layout lacks. A missing view therefore leaves its
     * field null instead of failing here.
     */
    public MainBinding(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        toolbar = drawerLayout.findViewById(R.id.toolbar);
        navView = drawerLayout.findViewById(R.id.navView);
        recyclerView = drawerLayout.findViewById(R.id.recyclerView);
        progressView = drawerLayout.findViewById(R.id.progressView);
        btnGoFirst = drawerLayout.findViewById(R.id.btnGoFirst);
        btnGoLast = drawerLayout.findViewById(R.id.btnGoLast);
        btnGoTo = drawerLayout.findViewById(R.id.btnGoTo);
        btnSelect = drawerLayout.findViewById(R.id.btnSelect);
        btnSearch = drawerLayout.findViewById(R.id.btnSearch);
        btnClearSelection = drawerLayout.findViewById(R.id.btnClearSelection);
        btnEdit = drawerLayout.findViewById(R.id.btnEdit);
        btnCopy = drawerLayout.findViewById(R.id.btnCopy);
        btnCut = drawerLayout.findViewById(R.id.btnCut);
        btnPaste = drawerLayout.findViewById(R.id.btnPaste);
        btnDelete = drawerLayout.findViewById(R.id.btnDelete);
        btnMore = drawerLayout.findViewById(R.id.btnMore);
    }

    /**
     * Returns the DrawerLayout given to the constructor, the root of the whole screen.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The inflated view is not attached to any parent. The cast needs the layout's root to be
        // a DrawerLayout, or it throws ClassCastException.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
