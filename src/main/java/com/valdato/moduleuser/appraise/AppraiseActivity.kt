/*
 * Lets the user rate an order with stars and text and submit the evaluation. Typing updates a
 * character counter and the contentOk flag, and touching the rating bar updates starOk.
 * refreshCommitButton enables submit only when both flags are true. The order id comes from the
 * router-injected orderUuid. submitEvaluate posts the id, star level and text as JSON, closes the
 * screen on success, and otherwise shows the server's resultDesc.
 */
package com.valdato.moduleuser.appraise

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.widget.ratingbar.CBRatingBar
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import app.net.json.JsonCallback
import kotlin.jvm.JvmField
import org.json.JSONObject

@Route(path = "/user/AppraiseActivity")
class AppraiseActivity : BaseActivity() {
    @Autowired(name = "orderUuid")
    @JvmField
    var orderUuid: String? = null;
    override fun getContentLayoutId(): Int {
        return R.layout.appraise_activity
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = "写评价"
        setCenterTitle(title)
        findViewById<EditText>(R.id.editContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text counts, including text made only of spaces.
                contentOk = !TextUtils.isEmpty(s)
                if (s != null) {
                    // For example, 12 characters show as "12/100". The limit of 100 is only
                    // displayed here and is not enforced by this code.
                    val count = "${s.length}/100"
                    findViewById<TextView>(R.id.tv_count).text = count
                }
                refreshCommitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bindListeners()
    }

    private var contentOk = false
    /**
     * Starts true, so until the bar is touched only the text decides whether submit is enabled.
     */
    private var starOk = true

    fun bindListeners() {
        findViewById<CBRatingBar>(R.id.RatingBar).setOnStarTouchListener(object : CBRatingBar.OnStarTouchListener {
            override fun onStarTouch(position: Int) {
                // Touching position 0 (no stars) turns starOk off and disables submit.
                starOk = position > 0
                refreshCommitButton()
            }
        })

        findViewById<TextView>(R.id.tvCommit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitEvaluate()
            }
        })
    }

    fun submitEvaluate() {
        val rating = findViewById<CBRatingBar>(R.id.RatingBar)
        // The bar's current progress is sent as evaluateLevel, whether or not the user touched the
        // bar.
        val star = rating.starProgress
        val json = JSONObject()
        json.put("orderId", orderUuid)
        json.put("evaluateLevel", star)
        json.put(
            "evaluate",
            findViewById<EditText>(R.id.editContent).text.toString()
        )

        val url = "https://apis.evcharge.example/charging/operate/authc/user/app/evaluate/order"
        // The request is tagged with this activity, which lets it be cancelled by tag through
        // OkGo.
        OkGo.post<BaseResponse<Any>>(url)
            .tag(this)
            .upJson(json)
            .execute(object : JsonCallback<BaseResponse<Any>>() {
                // A failure only runs the base callback's error handling. The screen stays open
                // and the button stays enabled.
                override fun onError(response: Response<BaseResponse<Any>>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<BaseResponse<Any>>?) {
                    // A null response is ignored. The body is read without a null check, so a
                    // missing body would throw.
                    if (response != null) {
                        if (response.body().result) {
                            showShortMessage("提交成功了")
                            finish()
                        } else {
                            showShortMessage(response.body().resultDesc)
                        }
                    }
                }
            })
    }

    fun refreshCommitButton() {
        // Called after every text or star change, so the button always reflects the latest pair of
        // flags.
        findViewById<View>(R.id.tvCommit).isEnabled = contentOk && starOk
    }
}
