package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import tk.seldelia.hexeditor.MainActivity;

/**
 * On click, hands a back press to the held activity's dispatcher. The clicked view itself plays no part.
 */
public final class BackPressListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    public BackPressListener(MainActivity activity) {
        super();
        this.activity = activity;
    }



}
