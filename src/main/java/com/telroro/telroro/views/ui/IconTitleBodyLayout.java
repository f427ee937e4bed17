/*
 * Builds a horizontal row in code: a hidden icon, then a vertical column with a bold title above
 * the body text, and that column takes the remaining width. The constructor creates the three
 * child views once. setTitle, setBody and setIcon only change their content, and setIcon shows the
 * icon only while a drawable is set.
 */
package com.telroro.telroro.views.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A detail row: an optional icon beside a bold title and its body text. The title may come from
 * android:title in XML.
 */
public class IconTitleBodyLayout extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView bodyView;

    public IconTitleBodyLayout(Context context) {
        this(context, null);
    }

    public IconTitleBodyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Four density-independent pixels, truncated to whole pixels: density 2.0 gives 8 and
        // density 1.5 gives 6.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPaddingRelative(padding, padding, padding, padding);

        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setPaddingRelative(padding, 0, padding, 0);
        titleView = new TextView(context);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        bodyView = new TextView(context);
        column.addView(titleView);
        column.addView(bodyView);
        // Zero width with weight 1 lets the column fill whatever width the icon leaves.
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        if (attrs != null) {
            // Reads only android:title, so index 0 of the returned array is that attribute.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                titleView.setText(title);
            }
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBody(String body) {
        bodyView.setText(body);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        // Passing null hides the icon so it takes no space.
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }
}
