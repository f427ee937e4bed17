/*
 * Checks that LoadingDialog shows, in its loading_text view, the text set by setText before show.
 */
package ui.filter;

import static org.junit.Assert.*;

import android.app.Application;
import android.widget.TextView;

import com.telroro.telroro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Uses a plain Application instead of the app's own class, so the app's start-up code does not
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogTest {
    @Test
    public void showsTheTextSetBeforeItIsShown() {
        LoadingDialog dialog = new LoadingDialog(RuntimeEnvironment.getApplication());
        dialog.setText("Loading drugs");
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.loading_text);
        assertEquals("Loading drugs", text.getText().toString());
    }
}
