package ui.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.telroro.telroro.R;

public final class LoadingDialog extends Dialog {
    private String text = "";

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Only takes effect if called before the dialog is first shown, since the text is applied in
     * onCreate.
     */
    public final void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Request a no-title window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the layout resource for the dialog content.
        setContentView(R.layout.dialog_loading);

        // Find the TextView in the layout and set the text
        TextView textView = findViewById(R.id.loading_text);
        textView.setText(text);
    }
}
