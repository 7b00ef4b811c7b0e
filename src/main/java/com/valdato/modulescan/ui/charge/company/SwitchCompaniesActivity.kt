/*
 * Lets the user pick which enterprise, or a personal-user entry, the account acts under, then
 * returns to the scan flow. The enterprise list arrives as JSON in a route extra and is parsed by
 * loadEnterprises into the enterprises list that SwitchCompaniesAdapter displays; the entry
 * matching the stored USER_CORPID starts selected. Tapping a row marks it selected at once and
 * posts its corpId to the updateCorp endpoint, and a successful result saves the name and calls
 * UserApi.instance.getEmplByUserId(). The stored user and corp ids are replaced only when
 * onEventBus receives an EventLoopMessage carrying an AuthUser. That handler also refreshes push
 * registration and leaves through navigateBack, the same exit the toolbar icon and the back key
 * use.
 */
package com.valdato.modulescan.ui.charge.company

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import app.api.AuthApi
import app.api.UserApi
import app.message.Message2
import app.net.json.JsonCallback
import app.push.PushUtils
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ScanPileBean
import text.util.StringUtils
import kotlinx.android.synthetic.main.switchcompanies_activity.*

/**
 * 切换企业
 */
@Route(path = "/scan/SwitchCompaniesActivity")
class SwitchCompaniesActivity : BaseActivity() {

    // Filled by ARouter from the "from" extra; navigateBack only compares it with "mine".
    @JvmField
    @Autowired(name = "from")
    var source: String? = null
    // Passed on unchanged to whichever scan activity navigateBack opens.
    @JvmField
    @Autowired(name = "pilebean")
    var pileBean: ScanPileBean? = null

    // JSON array of Enterprise parsed by loadEnterprises.
    @JvmField
    @Autowired(name = "company")
    var companyListJson: String? = null

    // This one list instance is handed to the adapter, and every later change edits it in place,
    // so reassigning it would leave the adapter showing the old list.
    var enterprises: MutableList<Enterprise> = mutableListOf()
    var adapter: SwitchCompaniesAdapter? = null
    override fun getNaviteColor(): Int = 0

    // Read in initView before loadEnterprises so the current enterprise can be marked selected on
    // first display.
    var currentCorpId: String? = null
    var selectedEnterprise: Enterprise? = null

    override fun useBaseLayout(): Boolean = true

    override fun getContentLayoutId(): Int = R.layout.switchcompanies_activity

    fun initToolbar() {
        setLeftIcon(R.mipmap.icon_new_back, View.OnClickListener { navigateBack() })
        setCenterTitle("切换企业")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        currentCorpId = mSPUtils.getString("USER_CORPID")

        // Runs before the adapter is built, so the adapter starts with the filled list.
        loadEnterprises()
        rvSwitvhCompanies.layoutManager = LinearLayoutManager(this)
        adapter = SwitchCompaniesAdapter(R.layout.switchcompanies_item, enterprises)
        rvSwitvhCompanies.adapter = adapter
        rvSwitvhCompanies.addItemDecoration(RecycleViewNBottomDivider(this))
        adapter?.addChildClickViewIds(R.id.ivSelected, R.id.rlSwitch)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectedEnterprise = adapter.getItem(position) as Enterprise

                selectedEnterprise?.run {
                    val corpId = StringUtils.isEmptyStr(selectedEnterprise?.corpId, "")
                    updateCorp(corpId)
                    // The selection changes in the list before the server answers, so the
                    // checkmark moves even if updateCorp later reports failure.
                    selectedEnterprise?.isSelected = true
                    selectedEnterprise?.let { deselectOthers(it) }
                    adapter.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * 加载企业列表并初始化选择状态
     */
    fun loadEnterprises() {
        val listData = ArrayList<Enterprise>()
        val list = Gson().fromJson<List<Enterprise>>(companyListJson.toString(), object :
            TypeToken<List<Enterprise>>() {}.type)
        listData.addAll(list)
        // The personal entry is added only when the server list has entries; an empty list shows
        // the empty state and leaves enterprises empty.
        if (listData.isNotEmpty()) {
            hideEmpty()
            // Placed ahead of the parsed enterprises and built with "-1", the value navigateBack
            // and the push tag logic treat as the personal account.
            val pep = Enterprise("-1", "个人用户", false)
            enterprises.add(pep)
            enterprises.addAll(listData)
            // The entry whose corpId equals currentCorpId is marked. If none matches, nothing is
            // selected.
            enterprises.firstOrNull { it.corpId == currentCorpId }?.isSelected = true
        } else showEmpty(R.mipmap.empty_nodata, "暂无数据")

    }

    // Clears isSelected on each entry whose corpId differs from the given one; entries with the
    // same corpId, the given one included, keep their flag.
    fun deselectOthers(selectedEnterprise: Enterprise) {
        if (enterprises.isNotEmpty()) {
            for (enterprise in enterprises) {
                if (enterprise.corpId != selectedEnterprise.corpId) {
                    enterprise.isSelected = false
                }
            }
        }
    }

    /**
     * 切换企业
     */
    fun updateCorp(sCerpId: String) {
        val requestMap = mutableMapOf<String, Any>()
        requestMap["corpId"] = sCerpId
        val data = JSON.toJSONString(requestMap)

        OkGo.post<BaseResponse<Any>>("http://auth.example/uaa/updateCorp")
            .tag(this)
            .upJson(data)
            .execute(object : JsonCallback<BaseResponse<Any>>() {
                override fun onSuccess(response: Response<BaseResponse<Any>>) {
                    response?.let {
                        if (it.body().result) {
                            // selectedEnterprise is read when the response arrives, so if another
                            // row was tapped meanwhile, that row's name is stored.
                            mSPUtils.putString("USER_CORPNAME", StringUtils.isEmptyStr(selectedEnterprise?.enterpriseName, ""))
                            showShortMessage(it.body().resultDesc)
                            UserApi.instance.getEmplByUserId()
                        } else {
                            showShortMessage(it.body().resultDesc)
                        }
                    }
                }

                override fun onError(response: Response<BaseResponse<Any>>?) {
                    super.onError(response)
                }
            })

    }

    override fun needsEventBus(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onEventBus(messageEvent: Message2<Any>?) {
        super.onEventBus(messageEvent)
        val data = messageEvent?.data
        if (data is EventLoopMessage<*>) {
            when (data.id) {
                // The preferences written here are read back straight away by requestCid, the tag
                // choice and navigateBack.
                559240 -> {
                    val authUser = data.obj as AuthUser
                    mSPUtils.putString("UserId", authUser.userId)
                    mSPUtils.putString("USER_CORPID", authUser.corpId)
                    enterprises.forEach {
                        it.isSelected = false
                    }
                    // first needs an entry with the same corpId; when none exists it throws
                    // NoSuchElementException.
                    enterprises.first { it.corpId == authUser.corpId }.isSelected = true
                    adapter?.notifyDataSetChanged()
                    AuthApi.instance.requestCid(mSPUtils.getString("UserId"),
                        PushManager.getInstance().getClientid(applicationContext), mSPUtils.getString("USER_CORPID"))

                    // The empty check comes first, so an empty or missing USER_CORPID gives "2",
                    // "-1" gives "1", and any other id, e.g. "1024", gives "0".
                    var pushTags = ""
                    when {
                        StringUtils.isEmpty(mSPUtils.getString("USER_CORPID")) -> pushTags = "2"
                        mSPUtils.getString("USER_CORPID") == "-1" -> pushTags = "1"
                        else -> pushTags = "0"
                    }
                    PushUtils.setConfig(this, authUser.corpId, authUser.userId,
                        mSPUtils.getBoolean("UserLogged"), pushTags, "2")
                    navigateBack()
                }
            }
        }
    }

    // Every path finishes this activity. From "mine" it just closes; otherwise "-1" or an empty
    // USER_CORPID opens ScanPersonActivity, and any other corp id opens ScanCompanyActivity, both
    // carrying pileBean.
    fun navigateBack() {
        if (TextUtils.equals(source, "mine"))
            finish()
        else if (!StringUtils.isEmpty(mSPUtils.getString("USER_CORPID"))) {
            if (mSPUtils.getString("USER_CORPID") == "-1") {
                ARouter.getInstance().build("/scan/ScanPersonActivity").withSerializable("pilebean", pileBean).navigation()
                finish()
            } else {
                ARouter.getInstance().build("/scan/ScanCompanyActivity").withSerializable("pilebean", pileBean).navigation()
                finish()
            }
        } else {
            ARouter.getInstance().build("/scan/ScanPersonActivity").withSerializable("pilebean", pileBean).navigation()
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default finish never runs and navigateBack
        // alone decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
