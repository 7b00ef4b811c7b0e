/*
 * Base class for the app's screens: onCreate fixes the setup order, and subclasses fill in the
 * steps through abstract and open hooks. The order is preferences, ARouter injection,
 * ActivityStack registration, layout (optionally wrapped in activity_base with a NavigationBar),
 * beforeInitView, initView and status bar style. EventBus registration and the line-hierarchy
 * request follow only when the subclass opts in. onDestroy undoes the stack and EventBus
 * registration. The navigation and empty-view helpers do nothing when the layout lacks the
 * navigation bar or the empty stub.
 */
package com.valdato.modulecommon.base

import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.model.LatLng
import app.message.Message2
import com.app.base.utils.ActivityStack
import app.message.util.EventBus
import com.valdato.base.util.DeviceUtils
import calendar.callback.LevelDataListener
import app.core.common.helper.LoadingHelper as LoadingDialog
import com.app.common.helper.statusbar.StatusBarHelper
import app.net.json.JsonCallback
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulecommon.R
import com.valdato.modulecommon.entity.Children
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulecommon.widget.EmptyView
import com.valdato.modulecommon.widget.actionbar.NavigationBar
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulesystem.provider.CommonContentProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Receives the first line-level node found by requestLines. It must be set before the
     * asynchronous response arrives, for example in initView, or the result is dropped.
     */
    private var mOnLevelDataListener: LevelDataListener? = null
    /**
     * Set only when useBaseLayout() is true. Otherwise it stays null, and setLeftIcon,
     * setCenterTitle, setRightIcon and setRightText return without doing anything.
     */
    var mNavigationBar: NavigationBar? = null
    var mLatLng: LatLng? = null
    /**
     * Created in onCreate, so reading it before super.onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSPUtils: SPUtils
    open fun setRightIcon(icon: Int, listener: View.OnClickListener?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.setRightIcon(icon, listener)
    }

    open fun setOnLevelDataListener(listener: LevelDataListener?) {
        mOnLevelDataListener = listener
    }

    /**
     * Only ACTION_DOWN is checked. A tap outside the focused EditText hides the soft keyboard, and
     * the event is always passed on, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (isOutsideEditText(view, ev) && view != null) {
                hideKeyboard(view.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Called only when needsEventBus() is true. Subclasses override it to handle Message2 events
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(event: Message2<Any>?) {}

    /**
     * After a successful requestLines response with data, holds just that response's root node; it
     * is cleared on every response whose result is true.
     */
    var mHierarchyList: MutableList<Children?> = mutableListOf()

    /**
     * Inflates the ViewStub with id empty on first use and caches the result, because a ViewStub
     * can be inflated only once. Returns null when the layout has no such stub.
     */
    open fun getEmptyView(): EmptyView? {
        if (emptyView == null) {
            val emptyStub = findViewById<View>(R.id.empty)
            if (emptyStub is ViewStub) {
                emptyView = emptyStub.inflate() as EmptyView
            }
        }
        return emptyView
    }

    private var emptyView: EmptyView? = null

    open fun hideEmpty() {
        if (getEmptyView() == null) {
            return
        }
        getEmptyView()?.visibility = View.GONE
        getEmptyView()?.setOnClickListener(null)
    }

    /**
     * hideLoding and hideLodingView both dismiss the same shared loading dialog, just as
     * showLoding and showLodingView both show it.
     */
    open fun hideLoding() {
        LoadingDialog.getInstance().dismiss()
    }

    open fun hideLodingView() {
        LoadingDialog.getInstance().dismiss()
    }

    fun initNavigationBar() {
        mNavigationBar = findViewById(R.id.navigationBar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are opened with the content provider's context, not with this activity.
        mSPUtils = SPUtils(CommonContentProvider.context)
        ARouter.getInstance().inject(this)
        // Paired with removeActivity in onDestroy.
        ActivityStack.getInstance()!!.addActivity(this)
        // With the base layout, the subclass content is inflated into fl_content below the shared
        // navigation bar. Without it, the content layout fills the screen and mNavigationBar stays
        // null.
        if (useBaseLayout()) {
            setContentView(R.layout.activity_base)
            findViewById<ViewGroup>(R.id.fl_content).addView(layoutInflater.inflate(getContentLayoutId(), null))
            initNavigationBar()
        } else {
            setContentView(getContentLayoutId())
        }
        // Both hooks run after the layout is set, so views can be found, and before the status bar
        // style is applied.
        beforeInitView()
        initView(savedInstanceState)
        setStatusBarStyle(getNaviteColor())
        // needsEventBus must return the same value here and in onDestroy, because registration and
        // unregistration are decided separately.
        if (needsEventBus()) {
            EventBus.register(this)
        }
        if (needsNetworkData()) {
            requestLines()
        }

        // The header creator is a process-wide default. The choice of the most recently created
        // activity applies to every refresh layout that creates its header after this point.
        if (usePrimaryRefreshHeader()) {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(PrimaryHeaderCreator)
        } else {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(WhiteHeaderCreator)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance()!!.removeActivity(this)
        if (needsEventBus()) {
            EventBus.unregister(this)
        }

    }


    //请求线路层级
    open fun requestLines() {
        //获取子列表
        OkGo.get<BaseResponse<Children>>("https://apis.transit.example/v2_5/basedata/tree/lines")
                .execute(object : JsonCallback<BaseResponse<Children>>() {
                    // Shows the exception message as a toast; nothing is passed to the level
                    // listener.
                    override fun onError(response: Response<BaseResponse<Children>>?) {
                        super.onError(response)
                        if (response != null) {
                            Toast.makeText(this@BaseActivity,
                                    response.exception.message, Toast.LENGTH_SHORT).show()
                        }

                    }

                    override fun onSuccess(response: Response<BaseResponse<Children>>?) {
                        if (response != null) {
                            // If result is false, the server's resultDesc is shown. If result is
                            // true but there is no data, a fixed retry message is shown.
                            if (response.body().result) {
                                mHierarchyList.clear()
                                if (response?.body()?.data != null) {
                                    mHierarchyList.add(response?.body()?.data)
                                    // Walks down through the first child at each level until that
                                    // first child is tagged "line". For example, root → [city] →
                                    // [district, …] → [line A, line B]: children becomes [city],
                                    // then [district, …], then [line A, line B]. The tag then
                                    // matches and line A goes to the listener. Other branches are
                                    // never examined. If an empty level comes first, the listener
                                    // is not called and no message is shown.
                                    var children: MutableList<Children?>? = mutableListOf(response.body()?.data)
                                    var isHaveElement = false
                                    // 逐层取第一个子节点，直到取到线路层
                                    while (!isHaveElement) {
                                        children = children?.firstOrNull()?.children
                                        if (children.isNullOrEmpty()) break
                                        isHaveElement = TextUtils.equals(children?.firstOrNull()?.tag, "line")
                                    }
                                    if (isHaveElement) {
                                        mOnLevelDataListener?.onResponeLevelData(children?.first())
                                    }
                                } else {
                                    Toast.makeText(this@BaseActivity,
                                            "未获取到线路层级，请稍后重试", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@BaseActivity,
                                        response.body().resultDesc, Toast.LENGTH_SHORT).show()
                            }

                        }

                    }
                })

    }


    open fun setLeftIcon(icon: Int, listener: View.OnClickListener) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.setLeftIcon(icon, listener)
    }

    open fun setCenterTitle(title: String?) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.setCenterText(title)
    }

    open fun setRightText(content: CharSequence, listener: View.OnClickListener) {
        if (mNavigationBar == null) {
            return
        }
        mNavigationBar?.setRightText(content, listener)
    }

    /**
     * Returns false by default; override it to return true to get activity_base and its navigation
     * bar.
     */
    open fun useBaseLayout(): Boolean {
        return false
    }


    //设置状态栏样式
    fun setStatusBarStyle(style: Int) {
        // Style codes: 0 gives a white status bar with dark text and content below it. 1 and 2 are
        // transparent and full screen, and only 2 sets dark status text. 3 gives light status text
        // with a white navigation bar. 4 is full screen with dark text. 5 gives a col_26C165
        // status bar. 6 uses StatusBarHelper.setTranslucentForImageView. Any other value changes
        // nothing.
        when (style) {
            0 -> {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .transparentNavigationBar()
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true)
                        .fullScreen(false)
                        .init()
            }

            1 -> {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .transparentNavigationBar()
                        .fullScreen(true)
                        .init()
            }

            2 -> {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .transparentNavigationBar()
                        .fullScreen(true)
                        .statusBarDarkFont(true)
                        .init()
            }
            3 -> {
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .navigationBarColor(R.color.white)
                        .navigationBarDarkIcon(true)
                        .init()
            }

            4 -> {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .fullScreen(true)
                        .init()
            }


            5 -> {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.col_26C165)
                        .transparentNavigationBar()
                        .navigationBarDarkIcon(true)
                        .fullScreen(false)
                        .init()
            }
            6 -> {
                StatusBarHelper.setTranslucentForImageView(this, 1, null)
            }
        }
    }


    /**
     * 点击的不是EditText的区域
     *
     * @param event
     * @return
     */
    fun isOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Returns false for any view that is not an EditText, so only a focused EditText can
        // trigger hiding the keyboard. The bounds come from getLocationInWindow plus the view's
        // width and height. A touch exactly on an edge counts as inside.
        var isOutside = false
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.getWidth()
            val bottom = top + view.getHeight()
            isOutside = event.rawX < left || event.rawX > right
                    || event.y < top || event.rawY > bottom
        }
        return isOutside
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    fun hideKeyboard(token: IBinder?) {
        // Does nothing if there is no window token or no InputMethodManager. HIDE_NOT_ALWAYS does
        // not hide a keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            val im: InputMethodManager? = DeviceUtils.getInputMethodManager(this)
            if (im != null) {
                im.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    open fun beforeInitView() {
    }
    //具体交给每个子Activity去实现
    /**
     * @return  布局id
     */
    abstract fun getContentLayoutId(): Int

    /**
     * onCreate passes this value to setStatusBarStyle, so it must be one of the codes 0 to 6 for
     * any style to apply.
     */
    abstract fun getNaviteColor(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun usePrimaryRefreshHeader(): Boolean = false

    open fun needsEventBus(): Boolean {
        return false
    }

    /**
     * When true, onCreate starts requestLines. The result reaches mOnLevelDataListener only if a
     * listener has been set.
     */
    open fun needsNetworkData(): Boolean {
        return false
    }


    /**
     * Like showEmpty, does nothing when the layout has no empty stub. hideEmpty hides the view
     * again and clears its click listener.
     */
    open fun showError(emptyImageDrawable: Int, errorButtonText: String?, onClickListener: View.OnClickListener?) {
        if (getEmptyView() == null) {
            return
        }
        getEmptyView()?.visibility = View.VISIBLE
        getEmptyView()?.showError(emptyImageDrawable, errorButtonText, onClickListener)
    }


    open fun showEmpty(iconResId: Int, emptyTextContent: String?) {
        if (getEmptyView() == null) {
            return
        }
        getEmptyView()?.showEmpty(iconResId, emptyTextContent)
        getEmptyView()?.visibility = View.VISIBLE
    }

    open fun showLoding(msg: String) {
        LoadingDialog.getInstance().show(this, msg)
    }

    open fun showLodingView(msg: String) {
        LoadingDialog.getInstance().show(this, msg)
    }

    fun showShortMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
