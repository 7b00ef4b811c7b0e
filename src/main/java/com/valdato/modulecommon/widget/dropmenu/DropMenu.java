/*
 * Builds a vertical layout with a white tab row, then a dim panel holding one dropdown view per
 * tab, then an optional content view. setDropDownMenu rebuilds the tabs and the panel's views, and
 * wires each tab's click to switchMenu with that tab's position. switchMenu shows the view at the
 * same position and records it in openIndex. closeAllMenu hides every view and resets openIndex to
 * -1; tapping the dim panel also calls it. Tabs and views are matched only by their position in
 * the two lists, so tab i opens view i.
 */
package com.valdato.modulecommon.widget.dropmenu;

import app.common.base.util.display.DensityUtils;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a panel: tapping a tab opens the view that belongs to it under the row
 * (tapping it again, or closeAllMenu, closes it). setDropDownMenu pairs each tab with its view.
 */
public class DropMenu extends LinearLayout {

    private final LinearLayout tabs;
    private final FrameLayout panel;
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<View> popupViews = new ArrayList<>();
    private View contentView;
    /**
     * Position of the view being shown, or -1 while none is open; isMenuOpen reads only this.
     */
    private int openIndex = -1;

    public DropMenu(Context context) {
        this(context, null);
    }

    public DropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setBackgroundColor(0x88000000);
        panel.setVisibility(GONE);
        // Tapping the dim area of the open panel closes the open menu.
        panel.setOnClickListener(v -> closeAllMenu());
        // Added second, so the panel sits directly under the tabs and above any content view added
        // later.
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The tabs with their views; contentView, when given, is shown under the tabs while all are closed. */
    public void setDropDownMenu(List<SizeUnit> tabTitles, List<View> views, View contentView) {
        // Clears the earlier tabs and views so a second call replaces them instead of appending to
        // them.
        tabs.removeAllViews();
        tabViews.clear();
        popupViews.clear();
        panel.removeAllViews();
        int padding = DensityUtils.getPxSize(getContext(), 12);
        for (int i = 0; i < tabTitles.size(); i++) {
            // A copy of i for the listener, because the lambda can only capture an effectively
            // final value.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitles.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A title marked selected is drawn green and the others dark gray; switchMenu never
            // changes this colour.
            tab.setTextColor(tabTitles.get(i).getSelected() ? 0xFF26C165 : Color.DKGRAY);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> switchMenu(index));
            // Width 0 with weight 1 shares the row equally, so 4 tabs each take a quarter of it.
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
        for (View view : views) {
            // Every view starts hidden, and switchMenu shows at most one at a time.
            view.setVisibility(GONE);
            panel.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            popupViews.add(view);
        }
        // The old content view is removed first, so only one content view sits under the panel.
        if (this.contentView != null) {
            removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Opens the view of that tab, or closes it when it is the one open. */
    public void switchMenu(int index) {
        // Tapping the tab that is already open closes it instead of reopening it.
        if (openIndex == index) {
            closeAllMenu();
            return;
        }
        // With more tabs than views, an index past the last view hides all of them, yet the panel
        // still shows and openIndex is still set.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        panel.setVisibility(VISIBLE);
        openIndex = index;
    }

    public void closeAllMenu() {
        for (View view : popupViews) {
            view.setVisibility(GONE);
        }
        panel.setVisibility(GONE);
        openIndex = -1;
    }

    public boolean isMenuOpen() {
        return openIndex != -1;
    }
}
