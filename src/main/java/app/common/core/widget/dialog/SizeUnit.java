/*
 * Builds its layout in code in onCreate: a grey bar with cancel and confirm text buttons over a
 * NumberPicker labelled with the items, in a full-width window at the bottom of the screen. The
 * wheel's integer value is the item's index, so selectedIndex, the wheel and the listener all use
 * indices into the list given to the constructor. setSelectedIndex works before or after the
 * dialog is shown: before onCreate only the field is set, and onCreate then applies it to the
 * wheel.
 */
package app.common.core.widget.dialog;

import app.common.base.util.display.DensityUtils;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A single-choice picker that slides up from the bottom: a wheel over the items, with cancel and
 * confirm above it. Confirm hands the item on the wheel to the OnItemPickListener.
 */
public class SizeUnit extends Dialog {

    /** Told which item was picked (its index in the list, and the item). */
    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    /**
     * Held as passed in; read in onCreate for the labels and again on confirm to fetch the picked
     * item.
     */
    private final List<String> items;
    /**
     * Defaults to 0, the first item.
     */
    private int selectedIndex;
    private OnItemPickListener<String> onItemPickListener;
    /**
     * Null until onCreate builds it.
     */
    private NumberPicker wheel;

    public SizeUnit(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    /** The item the wheel opens on. */
    public void setSelectedIndex(int index) {
        // An index outside the list is ignored and the previous choice is kept; with three items
        // and nothing set before, 5 leaves the selection at 0.
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
        // Moves a wheel that already exists, so an open dialog follows the new choice.
        if (wheel != null) {
            wheel.setValue(selectedIndex);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<String> listener) {
        this.onItemPickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        int pad = DensityUtils.getPxSize(getContext(), 16);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = button("取消", Color.parseColor("#999999"), pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button("确定", Color.parseColor("#26C165"), pad);
        // Dismisses first, then reads the wheel, which still holds its value after the dialog
        // closes.
        confirm.setOnClickListener(v -> {
            dismiss();
            int index = wheel.getValue();
            // With an empty list no index passes index < size, so the listener isn't called.
            if (onItemPickListener != null && index >= 0 && index < items.size()) {
                onItemPickListener.onItemPicked(index, items.get(index));
            }
        });
        // Equal weights give each button half the bar; confirm's text is pushed to the end side.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        confirm.setGravity(Gravity.END);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        wheel = new NumberPicker(getContext());
        // Keeps the picker's inner text field from taking focus, so tapping the wheel doesn't
        // bring up the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // An empty list leaves the wheel's default range and labels untouched.
        if (!items.isEmpty()) {
            // The range 0 to size-1 is set before the labels, so label i stands for index i; three
            // items give 0 to 2. setValue comes last, so the already checked index falls inside
            // that range.
            wheel.setMinValue(0);
            wheel.setMaxValue(items.size() - 1);
            wheel.setDisplayedValues(items.toArray(new String[0]));
            wheel.setValue(selectedIndex);
        }
        // The wheel stops at the first and last item instead of cycling round.
        wheel.setWrapSelectorWheel(false);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame so only the white
            // content shows. Bottom gravity with full width and wrapped height seats it against
            // the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shared style for both bar buttons: 16 sp text with the same padding on all four sides.
     */
    private TextView button(String text, int color, int pad) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

}
