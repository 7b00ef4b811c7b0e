// Stand-in for MagicIndicator's CommonNavigator: lays out the adapter's tab views in a row (equal shares in
// adjust mode, else a horizontally scrolling row), puts the adapter's indicator over them, gives the indicator
// the tabs' PositionData after each layout, and turns page events into tab selection/colour changes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<IPagerTitleView>();
    private final List<PositionData> positionDataList = new ArrayList<PositionData>();
    private int currentIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** true: tabs share the width by weight, no scrolling; false: tabs take their own width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            rebuild();
        }
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        if (attached) {
            rebuild();
        }
    }

    private void rebuild() {
        removeAllViews();
        titles.clear();
        positionDataList.clear();
        indicator = null;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new HorizontalScrollView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicatorContainer = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                adjustMode ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,
                            adapter.getTitleWeight(context, i));
                } else {
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
            scrollPosition = currentIndex;
            scrollOffset = 0f;
            applySelection();
        }
        requestLayout();
    }

    private void applySelection() {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            if (i == currentIndex) {
                titles.get(i).onSelected(i, n);
            } else {
                titles.get(i).onDeselected(i, n);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft();
            d.mTop = v.getTop();
            d.mRight = v.getRight();
            d.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                d.mContentLeft = m.getContentLeft();
                d.mContentTop = m.getContentTop();
                d.mContentRight = m.getContentRight();
                d.mContentBottom = m.getContentBottom();
            } else {
                d.mContentLeft = d.mLeft;
                d.mContentTop = d.mTop;
                d.mContentRight = d.mRight;
                d.mContentBottom = d.mBottom;
            }
            positionDataList.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        int n = titles.size();
        if (positionOffset == 0f) {
            // At rest: the selected tab fully entered, the others fully left.
            for (int i = 0; i < n; i++) {
                if (i == currentIndex) {
                    titles.get(i).onEnter(i, n, 1f, false);
                } else {
                    titles.get(i).onLeave(i, n, 1f, false);
                }
            }
        } else if (position >= 0 && position < n) {
            // leftToRight is always true here while a scroll is under way; MagicIndicator's
            // CommonNavigator passes the actual scroll direction, so tab views that animate by
            // direction behave differently in this stub.
            for (int i = 0; i < n; i++) {
                if (i == position) {
                    titles.get(i).onLeave(i, n, positionOffset, true);
                } else if (i == position + 1) {
                    titles.get(i).onEnter(i, n, positionOffset, true);
                } else {
                    titles.get(i).onLeave(i, n, 1f, true);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (scrollView != null && position >= 0 && position < positionDataList.size()) {
            PositionData cur = positionDataList.get(position);
            PositionData next = position + 1 < positionDataList.size() ? positionDataList.get(position + 1) : cur;
            float center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * positionOffset;
            scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        currentIndex = position;
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }
}
