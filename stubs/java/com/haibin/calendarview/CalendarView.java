// Stand-in for haibin CalendarView, in range-selection mode (the only mode the project uses): a month grid of
// clickable day cells. Clicking a day in range selects the range start; clicking a later (or the same) day
// selects the end; an earlier day restarts the range; a click after a complete range starts a new one. Days
// outside setRange() report onCalendarOutOfRange. Each day cell is a TextView tagged with the day's
// "yyyyMMdd" string (calendarView.findViewWithTag("20240305").performClick()). XML attributes are ignored.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Extends LinearLayout and shows a single month grid that changes only through scrollToPre and
 * scrollToNext, whereas the library's CalendarView is a FrameLayout that pages between months in a
 * swipeable pager.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was clicked. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected (isClick: by a user click). */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final int selectedColor = Color.rgb(0x26, 0xC1, 0x65);
    private final int inRangeColor = Color.argb(0x33, 0x26, 0xC1, 0x65);
    private final int textColor = Color.rgb(0x33, 0x33, 0x33);
    private final int disabledColor = Color.rgb(0xCC, 0xCC, 0xCC);

    private final TextView[] cells = new TextView[ROWS * 7];
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Calendar lastSelected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float d = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (40 * d);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            tv.setTextSize(12);
            header.addView(tv, new LayoutParams(0, (int) (30 * d), 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(14);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar cal = dayOf(v);
                        if (cal != null) {
                            onDayClicked(cal);
                        }
                    }
                });
                cells[r * 7 + c] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        render();
    }

    // ---- today ----

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    private Calendar today() {
        return new Calendar(getCurYear(), getCurMonth(), getCurDay());
    }

    // ---- range and month navigation ----

    /** Days from min to max (inclusive) can be selected; months outside cannot be shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = new Calendar(minYear, minYearMonth, minYearDay);
        max = new Calendar(maxYear, maxYearMonth, maxYearDay);
        if (max.compareTo(min) < 0) {
            Calendar t = min;
            min = max;
            max = t;
        }
        int shown = shownYear * 12 + shownMonth;
        int minM = min.getYear() * 12 + min.getMonth();
        int maxM = max.getYear() * 12 + max.getMonth();
        if (shown < minM) {
            shownYear = min.getYear();
            shownMonth = min.getMonth();
        } else if (shown > maxM) {
            shownYear = max.getYear();
            shownMonth = max.getMonth();
        }
        render();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        showMonth(index / 12, index % 12 + 1);
    }

    private void showMonth(int year, int month) {
        int index = year * 12 + month;
        if (index < min.getYear() * 12 + min.getMonth() || index > max.getYear() * 12 + max.getMonth()) {
            return;
        }
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    // ---- selection ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Starts a range at the day (no end yet). */
    public void setSelectStartCalendar(int year, int month, int day) {
        Calendar c = new Calendar(year, month, day);
        if (!inRange(c)) {
            return;
        }
        rangeStart = c;
        rangeEnd = null;
        render();
    }

    /** Every day from the range start to its end, both included; empty until both ends are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<Calendar>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        for (Calendar c = rangeStart; c.compareTo(rangeEnd) <= 0; c = c.nextDay()) {
            days.add(c);
        }
        return days;
    }

    /** The day last clicked; before any click the range start, else today. */
    public Calendar getSelectedCalendar() {
        if (lastSelected != null) {
            return lastSelected;
        }
        return rangeStart != null ? rangeStart : today();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        lastSelected = null;
        render();
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
    }

    private void onDayClicked(Calendar day) {
        if (!inRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
            rangeStart = day;
            rangeEnd = null;
        } else {
            rangeEnd = day;
        }
        lastSelected = day;
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    // ---- drawing ----

    private static Calendar dayOf(View cell) {
        Object tag = cell.getTag();
        if (!(tag instanceof String) || ((String) tag).length() != 8) {
            return null;
        }
        String s = (String) tag;
        return new Calendar(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                Integer.parseInt(s.substring(6, 8)));
    }

    private void render() {
        GregorianCalendar first = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar today = today();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayNumber = i - offset + 1;
            if (dayNumber < 1 || dayNumber > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackground(null);
                continue;
            }
            Calendar c = new Calendar(shownYear, shownMonth, dayNumber);
            c.setCurrentDay(c.equals(today));
            cell.setText(String.valueOf(dayNumber));
            cell.setTag(c.toString());
            cell.setClickable(true);
            boolean isEnd = c.equals(rangeStart) || c.equals(rangeEnd);
            boolean between = rangeStart != null && rangeEnd != null
                    && c.compareTo(rangeStart) > 0 && c.compareTo(rangeEnd) < 0;
            if (isEnd) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(selectedColor);
                cell.setBackground(bg);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(between ? new android.graphics.drawable.ColorDrawable(inRangeColor) : null);
                cell.setTextColor(inRange(c) ? textColor : disabledColor);
            }
            cell.setSelected(isEnd || between);
            cell.setTypeface(null, c.isCurrentDay() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
