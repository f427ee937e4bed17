/*
 * Shows a popup of filter choices for a list fragment and passes the picked id back to it. The
 * constructor registers the popup as the presenter's view. attachContent then sizes the window and
 * starts the load that fits the popup type. The ContentView callbacks build either radio buttons
 * or a three-column grid inside the filter_dialog_layout container. A pick reaches onItemSelected,
 * which stores it on the fragment and closes the popup. setSelectedId should be called before the
 * content is built, because the marked entry is read from selectedId only at that time.
 */
package ui.filter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.views.fragments.ListFragment;

import app.presenter.ContentPresenter;

import java.util.List;

import util.DensityHelper;

import model.FilterItem;

import ui.ContentView;

import app.adapter.FilterAdapter;

public final class FilterPopup extends PopupWindow implements ContentView {
    private final Context context;
    private final ListFragment fragment;
    private final String type;
    private final String sectionType;
    private int selectedId;

    private final ContentPresenter presenter = new ContentPresenter();

    static {
        new Companion();
    }

    public FilterPopup(ListFragment fragment, String type, String sectionType) {
        // The window and the views use the fragment's context when it has one, and the application
        // instance when the fragment is detached.
        super(contextOf(fragment));
        this.fragment = fragment;
        this.type = type;
        this.sectionType = sectionType;
        this.context = contextOf(fragment);

        presenter.setView(this);
    }

    private static Context contextOf(ListFragment fragment) {
        Context ctx = fragment.getContext();
        return (ctx != null) ? ctx : TelroRo.Companion.getInstance();
    }

    // -------------------- UI --------------------

    private void showRadioGroup(List<FilterItem> items) {
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        // Id 0 stands for "all", so picking it passes 0 to the fragment setter.
        radioGroup.addView(createRadioButton(0, context.getString(R.string.all), selectedId == 0));

        for (FilterItem item : items) {
            int id = (int) item.getId();
            RadioButton rb = createRadioButton(id, item.getName(), id == selectedId);
            radioGroup.addView(rb);
        }

        // If attachContent has not set a content view, or the layout has no filter_dialog_layout,
        // the built group is dropped without an error.
        View content = getContentView();
        if (content != null) {
            LinearLayout container = content.findViewById(R.id.filter_dialog_layout);
            if (container != null) {
                container.addView(
                        radioGroup,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
            }
        }
    }

    private RadioButton createRadioButton(int id, String text, boolean checked) {
        RadioButton rb = new RadioButton(context);
        rb.setText(text);
        rb.setId(id);
        rb.setChecked(checked);
        rb.setClickable(true);

        DensityHelper density = new DensityHelper();
        int padding = (int) density.dpToPx(8);
        rb.setPadding(0, padding, 0, padding);

        // The listener is attached after setChecked, so the pre-checked button does not fire a
        // selection and dismiss the popup as soon as it is built. Unchecking is ignored, so a
        // change of choice gives one callback, for the newly checked id.
        rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                onItemSelected(id);
            }
        });

        return rb;
    }

    // -------------------- ContentView --------------------

    @Override
    public void onItemSelected(int id) {
        // Any type other than "governorates" is treated as a major filter.
        if ("governorates".equals(type)) {
            fragment.setSelectedGovernorateId(id);
        } else {
            fragment.setSelectedMajorId(id);
        }
        // The popup closes on every pick.
        dismiss();
    }

    @Override
    public void showOptions(List<FilterItem> items) {
        showRadioGroup(items);
    }

    @Override
    public void showGrid(List<FilterItem> items) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 3));

        // The adapter gets this popup as its ContentView and the current selection, so picks made
        // in the grid take the same onItemSelected path.
        FilterAdapter adapter = new FilterAdapter(this, items, selectedId);
        rv.setAdapter(adapter);

        rv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        View content = getContentView();
        if (content != null) {
            LinearLayout container = content.findViewById(R.id.filter_dialog_layout);
            if (container != null) {
                container.addView(rv);
            }
        }
    }

    @Override
    public void showGroups(List<FilterItem> items) {
        showRadioGroup(items);
    }

    public void attachContent(View contentLayout) {
        setContentView(contentLayout);

        // The default is 250 by 500 dp. Clinic popups widen to 300 dp and load specialties.
        // Governorate popups load governorates. Any other type loads by sectionType.
        DensityHelper density = new DensityHelper();
        setWidth((int) density.dpToPx(250));
        setHeight((int) density.dpToPx(500));

        if ("clinics".equals(type)) {
            setWidth((int) density.dpToPx(300));
            setHeight((int) density.dpToPx(500));
            presenter.loadSpecialties();

        } else if ("governorates".equals(type)) {
            presenter.loadGovernorates();

        } else {
            presenter.loadByType(sectionType);
        }

        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(density.getDrawable(R.drawable.popup_background));

        // setElevation only exists from Lollipop (API 21), so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(10f);
        }
    }

    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    /* -------------------- Companion -------------------- */

    public static final class Companion {
        private Companion() {
        }
    }
}
