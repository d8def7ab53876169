// Stand-in for Android-PickerView (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three linked columns (android.widget.NumberPicker): the second lists the items under the
 * chosen first, the third those under the chosen first and second. Items show as text.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;
    private TextView label1;
    private TextView label2;
    private TextView label3;

    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContentView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        label1 = label(mPickerOptions.label1);
        label2 = label(mPickerOptions.label2);
        label3 = label(mPickerOptions.label3);
        content.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(label1);
        content.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(label2);
        content.addView(wheel3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(label3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshSecond();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshThird();
            }
        });
        showColumns();
        return content;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        this.options3 = options3Items;
        fill(wheel1, options1, 0);
        refreshSecond();
        showColumns();
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener == null || options1 == null || options1.isEmpty()) {
            return;
        }
        int i1 = wheel1.getValue();
        List<T> second = options2 == null ? null : sub(options2, i1);
        int i2 = clamp(wheel2.getValue(), second);
        List<List<T>> thirds = options3 == null ? null : sub(options3, i1);
        int i3 = clamp(wheel3.getValue(), thirds == null ? null : sub(thirds, i2));
        mPickerOptions.optionsSelectListener.onOptionsSelect(i1, i2, i3, null);
    }

    /** The index if the list has it, else its last index; 0 without a list. */
    private static int clamp(int index, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.min(index, items.size() - 1);
    }

    private void refreshSecond() {
        if (options2 != null) {
            fill(wheel2, sub(options2, wheel1.getValue()), mPickerOptions.restoreItem ? 0 : wheel2.getValue());
        }
        refreshThird();
    }

    private void refreshThird() {
        if (options3 != null) {
            List<List<T>> second = sub(options3, wheel1.getValue());
            fill(wheel3, second == null ? null : sub(second, wheel2.getValue()), mPickerOptions.restoreItem ? 0 : wheel3.getValue());
        }
    }

    private void showColumns() {
        wheel2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        label2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        label3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
    }

    private static <E> E sub(List<E> lists, int index) {
        return index >= 0 && index < lists.size() ? lists.get(index) : null;
    }

    /**
     * Shows the items on the wheel and selects the given index, or the last item if there are
     * fewer.
     */
    private void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setTextColor(mPickerOptions.textColorCenter);
        }
        fill(wheel, null, 0);
        return wheel;
    }

    private TextView label(String text) {
        TextView view = new TextView(context);
        view.setText(text == null ? "" : text);
        view.setTextColor(mPickerOptions.textColorCenter);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
        return view;
    }
}
