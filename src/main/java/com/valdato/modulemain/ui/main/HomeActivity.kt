/*
 * Hosts a two-tab screen that shows either a home fragment or a "mine" fragment in one container,
 * swapping them by show and hide so each keeps its view state. The radio group listener and
 * checkTabButton both lead to switchFragment, which updates the shared currentFragment and
 * currentTab. The "UserLogged" flag in mSPUtils decides access: when it is false, onResume forces
 * the home tab, and the mine tab and scan button open the login route instead. Both fragments are
 * written into the saved Bundle under their tab constants as keys and read back in initView after
 * recreation. Event bus messages can close this screen for login or store a company name.
 */
package com.valdato.modulemain.ui.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.message.Message2
import text.util.StringUtils
import app.api.DictApi
import app.helper.AppUpdater
import app.dict.contract.DictModel
import app.dict.contract.DictPresenter
import app.dict.contract.DictView
import app.dict.contract.HomePresenterImpl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.fragment.home.HomeFragment
import com.valdato.modulemain.ui.fragment.mine.MineFragment
import kotlinx.android.synthetic.main.home_activity.*

@Route(path = "/main/HomeActivity")
open class HomeActivity : BaseMvpActivity<DictView, DictModel, DictPresenter>(), DictView {

    // Marked for ARouter injection by name; @JvmField exposes it as a plain Java field, which that
    // injection writes to.
    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null

    private var homeFragment: HomeFragment? = null
    private var mineFragment: MineFragment? = null
    // The fragment now visible; switchFragment compares against it by identity and hides it before
    // showing another.
    private var currentFragment: Fragment? = null
    // Holds a tab constant (FRAGMENT_HOME = 0 or FRAGMENT_MINE = 3), not a radio button index;
    // onResume re-checks the button for it.
    private var currentTab: Int = 0

    override var mPresenter: DictPresenter? = HomePresenterImpl()


    override fun getNaviteColor(): Int {
        return 5
    }

    override fun getContentLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    // When the user is logged out, the home tab is always selected again, even if the mine tab was
    // the last one shown.
    override fun onResume() {
        super.onResume()
        if (!mSPUtils!!.getBoolean("UserLogged")) {
            checkTabButton(FRAGMENT_HOME)
        } else {
            checkTabButton(currentTab)
        }
    }

    private fun checkAppVersion() {
        val appUpdater = AppUpdater.getInstance(this)
        appUpdater.checkVersion(this, 0, null)
    }

    // Builds both fragments but attaches only the one for currentTab; the other is added on its
    // first switch. On first creation currentTab is 0, so home is added.
    private fun initFragments() {
        homeFragment = HomeFragment()
        mineFragment = MineFragment()
        val fragment = getFragmentForTab(currentTab)
        if (fragment != null) {
            switchFragment(currentTab, fragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // After recreation the fragment manager has re-attached the old fragments, so they are
        // looked up by key instead of built again; mine is hidden and home is shown, so a restored
        // screen opens on home.
        if (savedInstanceState != null) {
            homeFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                FRAGMENT_HOME.toString()
            ) as HomeFragment?
            mineFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                FRAGMENT_MINE.toString()
            ) as MineFragment?
            if (mineFragment != null) supportFragmentManager.beginTransaction().hide(mineFragment!!).commitAllowingStateLoss()
            if (homeFragment != null) switchFragment(FRAGMENT_HOME, homeFragment!!)
        } else {
            initFragments()
        }

        /**
         * 检查版本更新
         */
        checkAppVersion()

        initListeners()
        // The safe call skips the dictionary request when DictApi.instance is null.
        DictApi.instance?.requestAllDictData()
    }

    private fun initListeners() {
        // The scanner opens only for a logged-in user; otherwise the login route opens.
        scancode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mSPUtils!!.getBoolean("UserLogged")) {
                    ARouter.getInstance()
                        .build("/scan/ScanActivity")
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .navigation()
                }
            }

        })
        // Each button maps to its tab; a missing fragment is built and stored in its field so
        // later switches reuse the same instance.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbHome -> {
                    var fragment = homeFragment
                    if (fragment == null) {
                        fragment = HomeFragment()
                        homeFragment = fragment
                    }
                    switchFragment(FRAGMENT_HOME, fragment)
                }

                R.id.rbMine -> {
                    var fragment = mineFragment
                    if (fragment == null) {
                        fragment = MineFragment()
                        mineFragment = fragment
                    }
                    // Trace while logged out: rbMine becomes checked and login opens while home
                    // stays visible; on return onResume checks rbHome, or rbHome again via
                    // currentTab 0 if now logged in, so the user ends on home.
                    if (mSPUtils!!.getBoolean("UserLogged")) switchFragment(
                        FRAGMENT_MINE,
                        fragment
                    ) else ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .navigation()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onEventBus(busBean: Message2<Any>?) {
        super.onEventBus(busBean)
        if (busBean?.data is EventLoopMessage<*>) {
            super.onEventBus(busBean)
            val message: EventLoopMessage<Any?> = busBean?.data as EventLoopMessage<Any?>
            // message.id selects the action; any other id is ignored.
            when (message.id) {
                // close this page and open the login page
                1086466 -> {
                    finish()
                    ARouter.getInstance()
                        .build("/user/LoginActivity")
                        .navigation()
                }
                // enterprise list: store the first name when no company name is saved yet
                629145 -> {
                    val datas = message.obj as MutableList<Enterprise>
                    if (datas != null && datas.isNotEmpty() && StringUtils.isEmpty(
                            mSPUtils!!.getString("USER_CORPNAME")
                        )
                    ) {
                        mSPUtils?.putString(
                            "USER_CORPNAME", StringUtils.isEmptyStr(
                                datas.first()?.enterpriseName, ""
                            )
                        )
                    }
                }
            }
        }
    }

    // Returns the stored fragment for a tab, and any unknown tab falls back to home. A freshly
    // built fallback is not written back to the field; initFragments sets both fields before
    // calling this, so there the stored instance is returned.
    private fun getFragmentForTab(tab: Int): Fragment? {
        return when (tab) {
            FRAGMENT_HOME -> {
                var fragment = homeFragment
                if (fragment == null) {
                    fragment = HomeFragment()
                }
                fragment
            }
            FRAGMENT_MINE -> {
                var fragment = mineFragment
                if (fragment == null) {
                    fragment = MineFragment()
                }
                fragment
            }
            else -> {
                var fragment = homeFragment
                if (fragment == null) {
                    fragment = HomeFragment()
                }
                fragment
            }
        }
    }

    // Back sends the whole task to the background instead of finishing, so this activity and its
    // fragments stay alive; returning true consumes the key.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                moveTaskToBack(true)

                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    // Only re-checks the home button; initView has already reattached the saved fragments.
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        checkTabButton(FRAGMENT_HOME)
    }

    /**
     * Fragment切换
     *
     * @param tab
     * @param fragment
     */
    private fun switchFragment(tab: Int, fragment: Fragment) {
        // Reselecting the current fragment does nothing. Example: the first switch from home to
        // mine adds mine to fragment_content and hides home; later switches to mine find it added
        // and only show it and hide home.
        if (fragment !== currentFragment) {
            val ft = supportFragmentManager.beginTransaction()
            if (currentFragment == null) {
                if (fragment.isAdded) {
                    ft.show(fragment)
                } else {
                    ft.add(R.id.fragment_content, fragment)
                }
            } else {
                if (fragment.isAdded) {
                    ft.show(fragment).hide(currentFragment!!)
                } else {
                    ft.add(R.id.fragment_content, fragment).hide(currentFragment!!)
                }
            }
            // commitAllowingStateLoss lets the switch run even after state has been saved; a
            // change lost that way is covered by initView reopening on home.
            ft.commitAllowingStateLoss()
            currentFragment = fragment
            currentTab = tab
        }
    }

    /**
     * 选中按钮
     */
    private fun checkTabButton(tab: Int) {
        // Only sets the radio button; the fragment switch happens through rg's listener. Values
        // other than the two tab constants are ignored.
        when (tab) {
            FRAGMENT_HOME -> {
                rbHome.isChecked = true
            }

            FRAGMENT_MINE -> {
                rbMine.isChecked = true
            }
        }
    }

    // Only attached fragments are saved, keyed by their tab constant as a string ("0" or "3"),
    // which are the keys initView reads.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (homeFragment != null && homeFragment!!.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_HOME.toString(),
                homeFragment!!
            )
        }
        if (mineFragment != null && mineFragment!!.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_MINE.toString(),
                mineFragment!!
            )
        }
    }

    companion object {
        const val FRAGMENT_HOME = 0
        const val FRAGMENT_MINE = 3
    }
}
