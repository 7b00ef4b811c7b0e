/*
 * Drives the home-page advertisement carousel. initView inflates layout_home_banner and sizes it
 * to the device width. setData stores the AdvBean list and configures the looping ConvenientBanner
 * with indicators, a depth transformer and this view as click and page listener. onItemClick opens
 * the tapped ad, either in the in-app web page or in an external browser. initView has to run
 * before setData, because convenientBanner comes from the inflated layout.
 */
package com.valdato.modulemain.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.valdato.modulecommon.base.BaseView
import com.valdato.modulecommon.widget.autoviewpager.ConvenientBanner
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.AdvBean

import com.valdato.base.util.DeviceUtils
import app.helper.DateUtils
import app.helper.ViewUtils
import app.modules.common.widget.banner.BannerHolderCreator
import app.modules.common.widget.banner.OnItemClickListener
import app.home.contract.HomeBannerHolder
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.layout_home_banner.view.*

/**
 *   首页广告
 */

class HomeBannerView(context: Context) : BaseView(context), OnItemClickListener,
    ViewPager.OnPageChangeListener {

    // One holder is shared by every createHolder call and is built lazily on the first request.
    private var holder: HomeBannerHolder? = null

    // This is the same list handed to setPages, so the position in onItemClick indexes the ads on
    // screen.
    var advList: MutableList<AdvBean>? = mutableListOf()

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_banner, this)
        // The height is the width × 10 / 37 in integer arithmetic. For example, a device 1080 px
        // wide gives 10800 / 37 = 291 px.
        ViewUtils.setLayoutParams(ll_newsletter, DeviceUtils.deviceWidth(context), DeviceUtils.deviceWidth(context) * 10 / 37)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * 点击item
     */
    override fun onItemClick(position: Int) {
        // A position past the end throws IndexOutOfBoundsException. A null list gives a null bean,
        // and then no branch runs.
        var bean = advList?.get(position);
        // skipType "1" opens WebViewActivity with the ad's intro, text, title and formatted modify
        // time. "2" treats text as a URL for an ACTION_VIEW intent. Any other value does nothing.
        when (bean?.skipType) {
            "1" -> {
                ARouter.getInstance()
                    .build("/main/WebViewActivity")
                    .withString("message", bean?.intro)
                    .withString("content", bean?.text)
                    .withString("title", bean?.titleName)
                    .withString("time", DateUtils.timeFormat.format(bean?.modifyTime))
                    .navigation()
            }
            "2" -> {
                //此处为跳转到外部浏览器的代码
                val uri: Uri = Uri.parse(bean?.text)
                val intent: Intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.setData(uri)
                context.startActivity(intent)
            }
        }
    }


    fun setData(datas: MutableList<AdvBean>?) {
        // Empties the list kept from the previous call before adopting the new reference. A null
        // or empty datas leaves the banner as it was configured before.
        advList?.clear()
        advList = datas
        datas?.run {
            if (isNotEmpty()) {
                if (convenientBanner != null) {
                    convenientBanner.setCanLoop(true)
                    convenientBanner.setPointViewVisible(true)
                    convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    convenientBanner.setIndicatorPadding(5)
                    convenientBanner.setPageIndicator(
                        intArrayOf(
                            R.mipmap.icon_unselect,
                            R.mipmap.icon_select
                        )
                    )
                        .setOnItemClickListener(this@HomeBannerView)
                        .setOnPageChangeListener(this@HomeBannerView)
                        .setPageTransformer(DepthPageTransformer())
                        .setPages(object : BannerHolderCreator<HomeBannerHolder> {
                            // Returns the cached holder instead of a fresh one on every call after
                            // the first.
                            override fun createHolder(): HomeBannerHolder? {
                                if(null==holder){
                                    holder = HomeBannerHolder()
                                }
                                return holder
                            }
                        }, advList)
                    // Auto-paging every 5000 ms starts only if the banner is not already turning.
                    startPlay(5000)
                }
            }
        }
    }

    /**
     * 开启翻页
     */
    fun startPlay(time: Long) {
        // startPlay and stopPlay act only when the turning state differs, so repeated calls change
        // nothing.
        if (convenientBanner != null) {
            if (!convenientBanner.isTurning()) {
                convenientBanner.startTurning(time)
            }
        }
    }

    /**
     * 停止翻页
     */
    fun stopPlay() {
        if (convenientBanner != null) {
            if (convenientBanner.isTurning()) {
                convenientBanner.stopTurning()
            }
        }
    }

}
