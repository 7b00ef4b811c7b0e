/*
 * Lets the user enter a payment account and a name, confirm them in a dialog, and post them to a
 * bind endpoint. Two text watchers keep a pair of flags that decide whether the confirm button is
 * enabled. The button opens a confirmation dialog, which either sends the request or, if the
 * stored login values are missing, opens the login screen. A successful reply sends an EventBus
 * event and closes the activity; a failure keeps it open and shows the server's message.
 */
package com.valdato.moduleuser.deposit

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.widget.clearedit.ClearEditText
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import app.message.Message2 as Event
import app.message.util.EventBus
import app.core.base.util.ext.textWatcher
import text.util.StringUtils
import com.valdato.modulecommon.ui.dialog.showHintDialog
import app.core.common.helper.DepositHelper as DepositApi
import app.net.json.JsonCallback

@Route(path = "/user/DepositBindActivity")
class DepositBindActivity : BaseActivity() {

    /**
     * Only the account field's watcher sets this, to true while that field holds text; it starts
     * false and is read with nameOk by updateButtonState.
     */
    private var accountOk = false
    private var nameOk = false

    override fun getContentLayoutId(): Int {
        return R.layout.alibind_activity
    }


    /**
     * Enables the confirm button only when both fields are non-empty; for example, clearing the
     * name after filling both makes nameOk false and disables the button again.
     */
    fun updateButtonState() {
        val btnOk = findViewById<TextView>(R.id.btnOk)
        btnOk.isEnabled = accountOk && nameOk
    }

    fun submitBind() {
        val edAccount = findViewById<ClearEditText>(R.id.edAccount)
        val account = edAccount.text.toString()
        val edName = findViewById<ClearEditText>(R.id.edName)
        val name = edName.text.toString()

        // The request is tagged with this activity so OkGo can cancel it by tag; the literal "2"
        // is the same value that DepositDetailActivity compares against payChannel.
        OkGo.post<BaseResponse<String>>("https://api.example/charging/finance/new/withdraw/account/bind").tag(this)
                .upJson(DepositApi.depositJson(account, "2", name, "", "", "", "", "android", "", ""))
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.let {
                            // A reply counts as success only when its result flag is true;
                            // otherwise the screen stays open and shows the server's error text.
                            if (response.body().result) {
                                showShortMessage("绑定成功")
                                EventBus.sendEvent(Event("0x4445", EventLoopMessage(0x4445, "", "")))
                                finish()
                            } else {
                                showShortMessage(response.body().errorMsg)
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        // The safe calls let the message be null when the failed response has no
                        // body.
                        showShortMessage(response?.body()?.errorMsg)
                    }
                })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("绑定支付宝")
        val edAccount = findViewById<ClearEditText>(R.id.edAccount)
        edAccount.textWatcher {
            onTextChanged { s, _, _, _ ->
                accountOk = !StringUtils.isEmpty(s)
                updateButtonState()
            }
        }

        val edName = findViewById<ClearEditText>(R.id.edName)
        edName.textWatcher {
            onTextChanged { s, _, _, _ ->
                nameOk = !StringUtils.isEmpty(s)
                updateButtonState()
            }
        }

        setupConfirmClick()
    }

    fun setupConfirmClick() {
        val btnOk = findViewById<TextView>(R.id.btnOk)
        btnOk.setOnClickListener {
            val edAccount = findViewById<ClearEditText>(R.id.edAccount)
            showHintDialog("绑定确认", "将绑定到支付宝账号${edAccount.text.toString()},请确认账号的信息无误",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        if (!StringUtils.isEmpty(mSPUtils.getString("UserId")) &&
                                mSPUtils.getBoolean("UserLogged")) {
                            submitBind()
                        } else {
                            ARouter.getInstance().build("/user/LoginActivity").navigation()
                        }
                    })

        }
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }
}
