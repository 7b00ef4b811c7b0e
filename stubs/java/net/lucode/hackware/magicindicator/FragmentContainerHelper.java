// Stand-in for MagicIndicator's FragmentContainerHelper: drives MagicIndicators without a ViewPager (e.g. tabs
// switching fragments) by replaying the page events a ViewPager would send; a smooth switch animates the
// scroll over 150 ms.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<MagicIndicator> indicators = new ArrayList<MagicIndicator>();
    private ValueAnimator animator;
    private int lastSelectedIndex;
    private int duration = 150;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Starts from the last selected index even when an animation was cut short, so the
        // indicator jumps back; MagicIndicator's helper resumes from the cancelled animation's
        // current value.
        final int from = lastSelectedIndex;
        final int to = selectedIndex;
        lastSelectedIndex = selectedIndex;
        if (!smooth) {
            dispatchScrollStateChanged(SCROLL_STATE_SETTLING);
            dispatchPageSelected(to);
            dispatchScrolled(to);
            dispatchScrollStateChanged(SCROLL_STATE_IDLE);
            return;
        }
        dispatchScrollStateChanged(SCROLL_STATE_SETTLING);
        dispatchPageSelected(to);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dispatchScrolledAt((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    dispatchScrolled(to);
                    dispatchScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        animator.start();
    }

    private void dispatchScrolledAt(float value) {
        int position = (int) Math.floor(value);
        float offset = value - position;
        for (MagicIndicator m : indicators) {
            m.onPageScrolled(position, offset, 0);
        }
    }

    private void dispatchScrolled(int position) {
        for (MagicIndicator m : indicators) {
            m.onPageScrolled(position, 0f, 0);
        }
    }

    private void dispatchPageSelected(int position) {
        for (MagicIndicator m : indicators) {
            m.onPageSelected(position);
        }
    }

    private void dispatchScrollStateChanged(int state) {
        for (MagicIndicator m : indicators) {
            m.onPageScrollStateChanged(state);
        }
    }

    /**
     * The tab at index; an index outside the list gets a made-up tab of the same size as the nearest end tab,
     * shifted by whole tab widths, so indicators can interpolate past either end.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        // An empty list gives a blank PositionData in this stub; MagicIndicator's version reads
        // the missing end tab and throws.
        if (positionDataList.isEmpty()) {
            return result;
        }
        PositionData ref;
        int steps;
        if (index < 0) {
            ref = positionDataList.get(0);
            steps = index;
        } else {
            ref = positionDataList.get(positionDataList.size() - 1);
            steps = index - (positionDataList.size() - 1);
        }
        int shift = steps * ref.width();
        result.mLeft = ref.mLeft + shift;
        result.mRight = ref.mRight + shift;
        result.mTop = ref.mTop;
        result.mBottom = ref.mBottom;
        result.mContentLeft = ref.mContentLeft + shift;
        result.mContentRight = ref.mContentRight + shift;
        result.mContentTop = ref.mContentTop;
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
