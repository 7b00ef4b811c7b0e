/*
 * The inner Adapter makes pages on demand: it asks holderCreator for a new holder per page and
 * binds it to the item in datas at the position modulo the item count. When looping, the adapter
 * reports LOOP_ROUNDS copies of the data, and setPages starts in the middle round so the user can
 * swipe far either way. Every pager position is turned into a data index before it reaches the
 * dots or the caller's listener. Auto-turning is a Runnable that reposts itself each interval; it
 * is dropped on detach and reposted on attach while turning is set.
 */
package com.valdato.modulecommon.widget.autoviewpager;

import app.common.base.util.display.DensityUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.modules.common.widget.banner.BannerHolderCreator;
import app.modules.common.widget.banner.ItemHolder;
import app.modules.common.widget.banner.OnItemClickListener;

/**
 * A banner: a ViewPager over the pages its holders build, optionally looping, turning by itself
 * every interval once startTurning is called, with a row of indicator dots (unselected and
 * selected images from setPageIndicator).
 */
public class ConvenientBanner extends RelativeLayout {

    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    /** A looping banner offers this many rounds of its pages and starts in the middle. */
    private static final int LOOP_ROUNDS = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Never null after setPages, which swaps a null list for an empty one.
     */
    private List<?> datas = new ArrayList<>();
    private BannerHolderCreator<?> holderCreator;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int[] indicatorIds;
    /**
     * In dp; converted to pixels whenever it is applied to a dot.
     */
    private int indicatorPadding;
    private boolean canLoop = true;
    /**
     * True between startTurning and stopTurning, and kept across detach so onAttachedToWindow can
     * resume.
     */
    private boolean turning;
    private long interval;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Stops reposting once turning is cleared or there is nothing to show.
            if (!turning || getCount() == 0) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Wraps to 0 after the last pager position: with 3 looping items there are 900
            // positions and 899 is followed by 0; without looping, 2 is followed by 0.
            viewPager.setCurrentItem(next < pageCount() ? next : 0, true);
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Dots sit at the bottom centre, 8 dp above the edge, until setPageIndicatorAlign changes
        // the horizontal rule.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtils.getPxSize(getContext(), 8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The count check avoids a modulo by zero before any data is set.
                if (onPageChangeListener != null && getCount() > 0)
                    onPageChangeListener.onPageScrolled(position % getCount(), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (getCount() == 0) return;
                // Converts the position to a data index: with 3 items, pager position 451 selects
                // dot 1.
                selectDot(position % getCount());
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position % getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }


    /** The number of pages of data. */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    private int pageCount() {
        // 3 looping items give 900 positions; a single item or canLoop false gives just the item
        // count, so a single page never loops.
        return canLoop && getCount() > 1 ? getCount() * LOOP_ROUNDS : getCount();
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        // Keeps the current data index so the rebuilt adapter reopens on the same item: with 3
        // items, position 451 is index 1, which becomes 451 again when looping and 1 when not.
        int index = getCount() > 0 ? viewPager.getCurrentItem() % getCount() : 0;
        this.canLoop = canLoop;
        // Before setPages there is no adapter, so only the flag is stored.
        if (viewPager.getAdapter() != null) {
            viewPager.setAdapter(new Adapter());
            viewPager.setCurrentItem(pageCount() > getCount() ? getCount() * (LOOP_ROUNDS / 2) + index : index, false);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Setting a rule to 0 removes it, so exactly one horizontal rule stays, while
        // ALIGN_PARENT_BOTTOM from the constructor remains.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicator.setLayoutParams(lp);
        return this;
    }

    /** The space (dp) on either side of each dot. */
    public ConvenientBanner setIndicatorPadding(int padding) {
        // Stored for dots built later and applied to the current ones now, so it may be called
        // before or after setPageIndicator.
        indicatorPadding = padding;
        for (ImageView dot : dots) dot.setPadding(DensityUtils.getPxSize(getContext(), padding), 0, DensityUtils.getPxSize(getContext(), padding), 0);
        return this;
    }

    /** The dot images: [unselected, selected]. */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildDots();
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    public ConvenientBanner setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /** Shows the data, each page built by a holder from the creator. */
    public ConvenientBanner setPages(BannerHolderCreator<?> creator, List<?> datas) {
        this.holderCreator = creator;
        this.datas = datas == null ? new ArrayList<>() : datas;
        viewPager.setAdapter(new Adapter());
        // Looping starts at the middle round: 3 items start at position 450, which is data index
        // 0.
        int first = pageCount() > getCount() ? getCount() * (LOOP_ROUNDS / 2) : 0;
        viewPager.setCurrentItem(first, false);
        // Dots are built after the current item is set, so the right one starts selected.
        buildDots();
        return this;
    }

    private void buildDots() {
        indicator.removeAllViews();
        dots.clear();
        // Without both images no dots are built, and the indicator stays empty.
        if (indicatorIds == null || indicatorIds.length < 2) return;
        for (int i = 0; i < getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(DensityUtils.getPxSize(getContext(), indicatorPadding), 0, DensityUtils.getPxSize(getContext(), indicatorPadding), 0);
            indicator.addView(dot);
            dots.add(dot);
        }
        if (getCount() > 0) selectDot(viewPager.getCurrentItem() % getCount());
    }

    private void selectDot(int index) {
        if (indicatorIds == null || indicatorIds.length < 2) return;
        for (int i = 0; i < dots.size(); i++) dots.get(i).setImageResource(indicatorIds[i == index ? 1 : 0]);
    }

    public boolean isTurning() {
        return turning;
    }

    /** Turns to the next page every interval ms. */
    public ConvenientBanner startTurning(long interval) {
        // Removes a pending turn first, so only one Runnable is ever queued.
        if (turning) stopTurning();
        this.interval = interval;
        turning = true;
        postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending turn so it does not run while the view is out of the window.
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes with a full interval if turning was on when the view left the window.
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, interval);
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Returns the pager's count, not the data count; for that reason, the outer getCount
            // is named in full below.
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % ConvenientBanner.this.getCount();
            ItemHolder holder = (ItemHolder) holderCreator.createHolder();
            // A new holder and view are made for every page, and none are reused.
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), index, datas.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the data index, not the pager position.
                    if (onItemClickListener != null) onItemClickListener.onItemClick(index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
