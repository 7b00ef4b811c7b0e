/*
 * Shows the user's unusable coupons as two tabs, expired and used, each a UsedCouponFragment
 * placed in flContent and switched with a MagicIndicator tab strip. initView sets the title and
 * then calls initTabs. initTabs reuses fragments that the FragmentManager restored under their
 * tags, or creates new ones. It then fills `fragments` in title order, builds the navigator and
 * shows the tab at selectedIndex. Tapping a title moves the indicator and calls switchTab, which
 * swaps the visible fragment in one transaction. `fragments`, `titles` and `fragmentTags` are
 * matched by position: index 0 is expired, index 1 is used.
 */
package com.valdato.modulecoupon.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecoupon.R
import app.common.base.util.display.DensityUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Registered with ARouter under this path, so the screen can be opened by its route string instead
 * of a class reference.
 */
@Route(path = "/coupon/UsedCouponActivity")
class UsedCouponActivity : BaseActivity() {

    /**
     * currentIndex is the tab whose fragment is visible, and selectedIndex is the tab last
     * requested. Both start at 0, so the expired tab is shown first.
     */
    private var currentIndex = 0
    private var selectedIndex = 0

    private lateinit var usedFragment: UsedCouponFragment
    private lateinit var outtimeFragment: UsedCouponFragment
    private var titles = mutableListOf<String>("已过期", "已使用")
    /**
     * These tags are used both when a fragment is added and when initTabs looks it up again after
     * the activity is recreated.
     */
    private val fragmentTags = listOf("outtime_coupon", "used_coupon")

    /**
     * Tapping the tab that is already visible does nothing. Otherwise, for example going from 0 to
     * 1 the first time, it hides the expired fragment, adds the used fragment with tag
     * "used_coupon", shows it and sets currentIndex to 1. commitAllowingStateLoss lets the switch
     * commit even after state has been saved, at the risk of that change not being restored.
     */
    fun switchTab(index: Int) {
        selectedIndex = index
        if (currentIndex != selectedIndex) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fragments.get(currentIndex))
            if (!fragments.get(selectedIndex).isAdded()) {
                transaction.add(R.id.flContent, fragments.get(selectedIndex), fragmentTags[selectedIndex])
            }
            transaction.show(fragments.get(selectedIndex)).commitAllowingStateLoss()
            currentIndex = selectedIndex
        }
    }

    private var fragments = mutableListOf<Fragment>()

    override fun getContentLayoutId(): Int = R.layout.usedcoupon_activity

    fun initTabs() {
        // Looking up by tag first reuses a fragment that the system restored after recreation, so
        // a second copy is not stacked into flContent.
        usedFragment = supportFragmentManager.findFragmentByTag("used_coupon") as? UsedCouponFragment
            ?: UsedCouponFragment().newInstance("used_coupon")
        outtimeFragment = supportFragmentManager.findFragmentByTag("outtime_coupon") as? UsedCouponFragment
            ?: UsedCouponFragment().newInstance("outtime_coupon")
        // Same order as the tab titles: expired first, then used
        fragments.add(outtimeFragment)
        fragments.add(usedFragment)
        val magicIndicator = findViewById<View>(R.id.magicIndicator) as MagicIndicator
        // FragmentContainerHelper animates the indicator without a ViewPager. Here it only learns
        // of selections through handlePageSelected in the title click handler.
        val containerHelper = FragmentContainerHelper(magicIndicator)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return if (titles!!.isEmpty()) 0 else titles!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"))
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#26C165"))
                colorTransitionPagerTitleView.setText(titles!![index])
                colorTransitionPagerTitleView.setTextSize(14F)
                colorTransitionPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The indicator is moved first and the fragment is swapped after it, and
                        // both use the same index, so the tab strip and the content stay in step.
                        containerHelper!!.handlePageSelected(index)
                        switchTab(index)
                    }
                })
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                linePagerIndicator.setLineWidth(100F)
                linePagerIndicator.setColors(Color.parseColor("#26C165"))
                // The line height is given as 3 dp and converted to pixels for the current screen
                // density.
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(this@UsedCouponActivity, 3))

                linePagerIndicator.setRoundRadius(8f)
                linePagerIndicator.setLineWidth(130f)
                linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                return linePagerIndicator
            }
        })
        magicIndicator.setNavigator(commonNavigator)
        // Only the initial tab is added and shown here; fragments restored by the system are
        // reused. The other fragment is added lazily by switchTab the first time it is selected.
        val transaction = supportFragmentManager.beginTransaction()
        // After recreation both fragments may already be attached. Hiding every fragment except
        // the selected one keeps only a single list visible.
        for (i in fragments.indices) {
            if (i != selectedIndex && fragments.get(i).isAdded()) transaction.hide(fragments.get(i))
        }
        if (!fragments.get(selectedIndex).isAdded()) {
            transaction.add(R.id.flContent, fragments.get(selectedIndex), fragmentTags[selectedIndex])
        }
        transaction.show(fragments.get(selectedIndex)).commit();
    }

    fun initTitle() {
        // Sets the title shown in the base layout's title bar.
        setCenterTitle("不可用优惠券")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        initTabs()
    }


    override fun useBaseLayout(): Boolean = true

    override fun getNaviteColor(): Int {
        return 0
    }
}
