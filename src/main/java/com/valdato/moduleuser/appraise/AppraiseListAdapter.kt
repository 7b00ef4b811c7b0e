/*
 * Binds each AppraiseBean to one review row: rating stars and score text, the name passed through
 * AppUtils.hindPhone, formatted time, review text with the station name highlighted, and an
 * optional reply line.
 */
package com.valdato.moduleuser.appraise

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.widget.LinkedTextView
import com.valdato.modulecommon.widget.ratingbar.CBRatingBar
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AppraiseBean
import app.net.ui.span.ClickableTextHelper.ClickableText
import app.helper.AppUtils
import app.helper.DateUtils
import text.util.StringUtils

class AppraiseListAdapter(layoutResId: Int, data: MutableList<AppraiseBean>?) : BaseQuickAdapter<AppraiseBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, bean: AppraiseBean) {
        var ratingBar = helper.getView<CBRatingBar>(R.id.RatingBar)
        var tv_descir = helper.getView<LinkedTextView>(R.id.tv_descir)
        ratingBar.setStarProgress(bean.evaluateLevel)
        helper.setImageResource(R.id.ivUserHeader, R.mipmap.icon_header_default)
        helper.setText(R.id.tv_name, AppUtils.hindPhone(bean.evaluateName))
        helper.setText(R.id.tv_time, DateUtils.dateTimeFormat.format(bean.evaluateTime))
        helper.setText(R.id.tvGrade, "${bean.evaluateLevel}分")
        // The station name follows an '@' so it can be styled on its own; for example evaluate
        // "Good" and stationName "East" give "Good@East", and lastIndexOf returns 4 even if the
        // review text contains '@', so the green span covers "@East".
        val content = "${bean.evaluate}@${bean.stationName}"

        tv_descir.setContent(content)
        tv_descir.setHidTextColor(0)

        tv_descir.addClickableText(0, ClickableText.create().setShowUnderline(false)
                .setStartEnd(content.lastIndexOf("@"), content.length)
                .setTextColor(Color.parseColor("#00C45B")).build())


        // The reply row appears as "name:reply" only when evaluateReply is non-empty and is hidden
        // otherwise, so a recycled row never keeps an earlier reply.
        if (!StringUtils.isEmpty(bean.evaluateReply)) {
            helper.setText(R.id.tv_reply, "${bean.evaluateReplyName}:${bean.evaluateReply}")
            helper.setGone(R.id.tv_reply, false)
        } else {
            helper.setGone(R.id.tv_reply, true)
        }
    }
}
