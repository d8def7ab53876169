// Stand-in for Android-PickerView (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Picks a date (android.widget.DatePicker, limited to the range) and, when the type shows hours
 * or minutes, a time of day (android.widget.TimePicker, 24 h). Fields the type hides keep the
 * value of the start date.
 */
public class TimePickerView extends BasePickerView {

    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContentView() {
        boolean[] type = mPickerOptions.type;
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            Calendar start = mPickerOptions.startDate;
            Calendar end = mPickerOptions.endDate;
            if (start != null && end != null && !start.after(end)) {
                datePicker.setMinDate(start.getTimeInMillis());
                datePicker.setMaxDate(end.getTimeInMillis());
            }
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        return content;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = (Calendar) (mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance()).clone();
        if (datePicker != null) {
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            chosen.set(Calendar.MINUTE, timePicker.getMinute());
        }
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
