package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import bindings.PopupBinding;
import d2.x_2;
import e2.u1_2;
import tk.seldelia.hexeditor.R;

public final class InsertClickListener implements View.OnClickListener {

    public final PopupBinding binding;
    public final HexAdapter adapter;
    public final boolean flag;
    public final Dialog dialog;
    public final Context context;

    @Override
    public final void onClick(View view) {
        PopupBinding binding = this.binding;
        HexAdapter adapter = this.adapter;
        boolean flag = this.flag;
        Dialog dialog = this.dialog;
        Context context = this.context;
        x_2.L(binding, "$binding");
        x_2.L(adapter, "$hexAdapter");
        x_2.L(dialog, "$dialog");
        x_2.L(context, "$context");

        String cnt = binding.countInput.getText().toString();
        String hexToInsert = binding.valueInput.getText().toString();
        Object result;
        try {
            // The count is read as decimal. The value is read as hex and cut to its low 8 bits, so
            // "1FF" and "-1" both give 0xFF.
            int count = Integer.parseInt(cnt);
            u1_2.c(16);
            int value = Integer.parseInt(hexToInsert, 16);
            // A zero or negative count inserts nothing and leaves the dialog open, with no error
            // message.
            if (count > 0) {
                adapter.insertOrFill(count, (byte) value, flag);
                dialog.dismiss();
            }
            result = f4.e_2.a;
        } catch (Throwable t) {
            result = d.b_2.y(t);
        }
        Throwable error = f4.c_2.a(result);
        if (error != null) {
            Log.e(HexInsertFillPopup.class.getName(), error.getMessage(), error);
            Toast.makeText(context, R.string.invalid_number, 1).show();
        }
    }

    public InsertClickListener(PopupBinding binding, HexAdapter adapter, boolean flag, Dialog dialog, Context context) {
        super();
        this.binding = binding;
        this.adapter = adapter;
        this.flag = flag;
        this.dialog = dialog;
        this.context = context;
    }



}
