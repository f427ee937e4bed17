/*
 * Shows the about screen as a plain dialog and sets the dialog_about layout as its content when
 * the dialog is created.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.telroro.telroro.R;

/**
 * The "about us" dialog.
 */
public final class AboutDialog extends Dialog {

    public AboutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);
    }
}
