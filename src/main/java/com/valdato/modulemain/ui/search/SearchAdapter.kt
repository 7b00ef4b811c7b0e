/*
 * Binds one PileBean to a search row: area plus address, a distance label, the type name, and the
 * station name in a LinkedTextView. The activity sets tagWord before each refresh, so the last
 * occurrence of the keyword in each name is colored.
 */
package com.valdato.modulemain.ui.search

import android.graphics.Color
import android.widget.TextView
import text.util.StringUtils
import app.net.ui.span.ClickableTextHelper.ClickableText as LinkedText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.widget.LinkedTextView
import com.valdato.modulemain.R

class SearchAdapter(layoutResId: Int, data: MutableList<PileBean>?) :
    BaseQuickAdapter<PileBean, BaseViewHolder>(layoutResId, data) {

    private val CLICKABLE_ID = 3
    var tagWord = ""
        set(value) {
            field = if (StringUtils.isEmpty(value)) "" else value
        }

    override fun convert(helper: BaseViewHolder, item: PileBean) {
        val tvDistance = helper.getView<TextView>(R.id.tvDistance)
        helper.setText(R.id.tvLocation, item.getAreaName() + item.getAddress())

        // Distances of 1000 or more are divided by 1000.0 and shown in km, so 2500 shows as 2.5km
        // and 800 stays as 800m.
        var distance =if(item.getDistance() >= 1000) {

                "距您" + (item.getDistance() / 1000.0).toString() + "km"
            } else {
                "距您" + item.getDistance().toString() + "m"
            }
        tvDistance.text = distance

        helper.getView<TextView>(R.id.tvType).setText(StringUtils.isEmptyStr(item.getTypeName(), ""))
        val infoText = item.getName()
        val view = helper.getView<LinkedTextView>(R.id.tvName)
        view.setContent(infoText)
        view.setHidTextColor(0)

        // Highlight the last occurrence of the search word in the name
        val linkedText =
            if (StringUtils.isEmpty(tagWord) || infoText.lastIndexOf(tagWord) == -1 ) {
                LinkedText.create().build()
            } else {
                // The highlighted range runs from the last match to its end: for the name "AB站AB"
                // and the keyword "AB", the range is 4 to 6.
                LinkedText.create().setShowUnderline(false).setClickableId(CLICKABLE_ID)
                    .setStartEnd(
                        infoText.lastIndexOf(tagWord) ,
                       infoText.lastIndexOf(tagWord) +tagWord.length
                    )
                    .setTextColor(Color.parseColor("#26C165"))
                    .build()
            }
        view.addClickableText(CLICKABLE_ID, linkedText)
    }
}
