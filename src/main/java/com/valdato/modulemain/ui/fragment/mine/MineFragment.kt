/*
 * Drives the personal-center screen: it shows the account name and current company, picks which
 * menu rows are visible, opens other screens through ARouter on taps, and shares a download page
 * through the share SDK. initView and onResume ask CorpApi for companies. onEventBus takes user
 * and company messages, stores the company list in companies and refreshes the menus. The
 * UserInfoManager listener added in initView and removed in onDestroy also updates the name. The
 * saved USER_CORPNAME and USER_CORPID values decide the shown company name and the menu layout.
 */
package com.valdato.modulemain.ui.fragment.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.valdato.modulecommon.base.BaseFragment
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.dialog.share.ShareDialog
import app.log.Logger
import app.message.Message2
import text.util.StringUtils
import app.core.base.util.ext.clickN
import app.core.base.util.ext.clickRepeatN
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import app.api.CorpApi
import app.api.UserInfoManager
import app.config.AppConfig
import app.helper.AppUpdater
import kotlinx.android.synthetic.main.mine_fragment.*

/**
 *  个人中心页面
 */
@Route(path = "/home/MineFragment")
class MineFragment : BaseFragment(), UserInfoManager.UserInfoListener {

    // Filled by the injector class in this package, which looks up the /user/userInfo service; it
    // stays null until that inject runs.
    @JvmField
    @Autowired(name = "/user/userInfo")
    var userService: IUserService? = null

    // Set only by the user message in onEventBus, so it holds the last user received there.
    private var currentUser: AuthUser? = null

    // Replaced by each company message; it decides whether the company row shows and is sent as
    // JSON to the switch-companies screen.
    private var companies: MutableList<Enterprise> = mutableListOf()

    override fun getContentLayoutId(): Int {
        return R.layout.mine_fragment
    }

    // Runs a version check with 1, while the check-version row passes 0; the boolean result only
    // toggles the new-version badge or the up-to-date toast.
    override fun initData() {
        activity?.let {
            AppUpdater.getInstance(it).checkVersion(activity!!, 1,
                object : AppUpdater.OnUpdateCallback {
                    override fun callBackValue(data: Boolean) {
                        showVersionUpdateState(data)
                    }
                })
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(R.id.topview)
            .statusBarDarkFont(true)
            .fullScreen(false)
            .addTag("PicAndColor")
            .init()
        // Menu rows are only set in refreshMenuVisibility, which runs only after a company message
        // reaches onEventBus.
        CorpApi.instance.getCommEnterprise()
        // Shows the saved login name until a user message or listener call replaces it.
        tvCall.text = mSPUtils.getString(AppConfig.LOGIN_NAME)
        bindMenuClicks()
        // Paired with the removal in onDestroy, so the listener lives as long as the fragment
        // instance.
        UserInfoManager.getInstance().addUserInfoChangeListener(this) //监听用户信息变化
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoManager.getInstance().removeUserInfoChangeListener(this)
    }

    // The user and company events below reach this fragment only while it is registered.
    override fun isEventBusEnabled(): Boolean = true

    // Only EventLoopMessage payloads are handled, split by id; other payloads and ids are ignored.
    override fun onEventBus(messageInfo: Message2<Any>?) {
        super.onEventBus(messageInfo)
        val data = messageInfo?.data
        if (data is EventLoopMessage<*>) {
            when (data.id) {
                559240 -> {//用户信息
                    // The payload is cast straight to AuthUser, so this id must carry a user; the
                    // company name comes from the saved value, not from the user.
                    currentUser = data.obj as AuthUser
                    tvCall.text = currentUser?.accountName
                    enterpriseName.text = mSPUtils.getString("USER_CORPNAME")
                    Logger.e(mSPUtils.getString("USER_CORPNAME"))
                }
                // When no company name is saved yet, the first company's name is saved and shown;
                // otherwise the saved name is shown. An empty list leaves the name as it is but
                // still refreshes the menus.
                629145 -> {//公司信息
                    companies = data.obj as MutableList<Enterprise>
                    if (companies.isNotEmpty()) {
                        if (StringUtils.isEmpty(mSPUtils.getString("USER_CORPNAME"))) {
                            mSPUtils?.putString("USER_CORPNAME", StringUtils.isEmptyStr(companies.first()?.enterpriseName, ""))
                            enterpriseName.text = companies.first()?.enterpriseName
                        } else {
                            enterpriseName.text = mSPUtils.getString("USER_CORPNAME")
                        }
                    }
                    //刷新菜单的显示
                    refreshMenuVisibility()
                }
            }
        }
    }

    // initView does not run again when a hidden fragment is shown, so the status bar setup from
    // initView is reapplied here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarView(R.id.topview)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .addTag("PicAndColor")
                .init()
        }
    }

    /**
     * 显示版本更新状态
     */
    private fun showVersionUpdateState(state: Boolean) {
        // true shows the new-version badge; false hides it and tells the user the app is current.
        if (state) {
            text_new.visibility = View.VISIBLE
        } else {
            text_new.visibility = View.GONE
            showShortMessage("当前已是最新版本")
        }
    }

    // Asks for companies on each resume, so a company switched on another screen reaches the menus
    // and name through onEventBus.
    override fun onResume() {
        super.onResume()
        //更新公司
        CorpApi.instance.getCommEnterprise()
    }

    /**
     * 刷新菜单的显示状态
     */
    private fun refreshMenuVisibility() {
        // A missing company id means guest menus with the company row hidden.
        if (StringUtils.isEmpty(mSPUtils?.getString("USER_CORPID"))) {
            showGuestMenus()
            return
        }

        // With id "-1" the guest menus show, and the company row is then shown again only if
        // companies is non-empty; any other id, for example "42", shows the company rows and hides
        // coupon, balance and account.
        when (mSPUtils?.getString("USER_CORPID")) {//企业
            "-1" -> {
                showGuestMenus()
                if (companies.isNotEmpty()) {
                    Logger.e(companies.size)
                    llyt_company.visible()
                } else {
                    llyt_company.gone()
                }
            }
            else -> {
                //显示公司,订单,评价,分享,设置菜单
                llyt_company.visible()
                ll_order.visible()
                ll_appraise.visible()
                ll_share.visible()
                ll_settings.visible()

                ll_coupon.gone()
                ll_balance.gone()
                ll_account.gone()
            }
        }
    }

    // Shows every row except the company row; callers decide afterwards whether the company row
    // comes back.
    private fun showGuestMenus() {
        ll_balance.visible()
        llyt_company.gone()
        ll_order.visible()
        ll_appraise.visible()
        ll_share.visible()
        ll_settings.visible()
        ll_account.visible()
        ll_coupon.visible()//显示优惠卷
    }

    @SuppressLint("SetTextI18n")
    override fun useImmersionBar(): Boolean {
        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 菜单点击事件
     */
    private fun bindMenuClicks() {
        //优惠卷列表
        ll_coupon.clickN {
            // The from extra tells the coupon list that it was opened from this screen.
            ARouter.getInstance().build("/coupon/CouponListActivity").
            withString("from","minefragment").navigation()
        }
        //版本检测
        ll_check.clickRepeatN {
            // Passes 0 instead of the 1 used in initData; the result goes through the same badge
            // handling.
            activity?.let { act ->
                AppUpdater.getInstance(act).checkVersion(act, 0,
                    object : AppUpdater.OnUpdateCallback {
                        override fun callBackValue(data: Boolean) {
                            showVersionUpdateState(data)
                        }
                    })
            }
        }
        //分享
        ll_share.clickN {
            // The dialog reports the chosen platform index, which shareTo maps to a share target.
            val mFragment = ShareDialog()
            val mFragmentTransaction= childFragmentManager.beginTransaction()
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            mFragment.setOnCallShareListener(object : ShareDialog.OnCallShareListener{
                override fun callBackShareListener(data: Int) {
                    shareTo(data)
                }

            })
            mFragment.show(mFragmentTransaction,"share")
        }
        //余额
        ll_balance.clickN {
            ARouter.getInstance().build("/user/NewBalanceActivity").navigation()
        }
        //订单
        ll_order.clickN {
            ARouter.getInstance().build("/user/OrderListActivity").navigation()
        }
        ll_appraise.clickN {
            ARouter.getInstance().build("/user/AppraiseListActivity")
                .withString("from", "mine")
                .navigation()
        }
        //公司
        llyt_company.clickN {
            // The current company list travels as a JSON string under the company key, so the
            // target screen gets what this fragment last received.
            ARouter.getInstance().build("/scan/SwitchCompaniesActivity")
                .withString("from", "mine")
                .withString("company",Gson().toJson(companies))
                .navigation()
        }
        //设置
        ll_settings.clickN {
            ARouter.getInstance().build("/user/UserSettingActivity").navigation()
        }
        //账户管理
        ll_account.clickN {
            ARouter.getInstance().build("/user/AccountActivity").navigation()
        }
    }

    // Reports share results with long toasts; starting a share shows nothing.
    private val shareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param media 平台名称
         */
        override fun onStart(media: SHARE_MEDIA?) {}

        /**
         * @descrption 分享成功的回调
         * @param media 平台名称
         */
        override fun onResult(media: SHARE_MEDIA?) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show()
        }

        /**
         * @descrption 分享失败的回调
         * @param media 平台名称
         * @param t 错误原因
         */
        override fun onError(media: SHARE_MEDIA?, t: Throwable) {
            Toast.makeText(activity, "分享失败" + t.message, Toast.LENGTH_LONG).show()

        }

        /**
         * @descrption 分享取消的回调
         * @param media 平台名称
         */
        override fun onCancel(media: SHARE_MEDIA?) {
            Toast.makeText(activity, "取消分享", Toast.LENGTH_LONG).show()
        }

    }

    // Builds one web link with logo thumbnail, title and description, then shares it by index: 0
    // WeChat moments, 1 WeChat, 2 QQ, 3 QZone; any other index shares nothing.
    private fun shareTo(mode: Int) {
        val image = UMImage(activity, R.mipmap.icon_logo)
        val web = UMWeb("http://app.example/static/pages/download.html")//分享有跳转
        web.title = "示例应用"//标题
        web.setThumb(image) //缩略图
        web.description = "全程式智慧充电APP"//描述

        when (mode) {
            0 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                .setCallback(shareListener)
                .share()
            1 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                .setCallback(shareListener)
                .share()
            2 -> ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                .setCallback(shareListener)
                .share()
            3 -> ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                .setCallback(shareListener)
                .share()
        }
    }

    // Only the shown account name follows this listener; currentUser is updated only by the user
    // message.
    override fun onUserInfoNotify(data: AuthUser?) {
        tvCall.text = data?.accountName
    }
}
