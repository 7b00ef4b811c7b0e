/*
 * Creates "no data" placeholder views from a single layout. The variants set the message text,
 * optionally a background color, or reveal a clickable action text. Each view is inflated without
 * a parent, so the caller must attach it, for example as an adapter's empty view.
 */
package app.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.valdato.modulecommon.R

import app.core.base.util.ext.emptyValue
import app.core.base.util.ext.visible

object EmptyViewFactory {

    fun getEmptyView(context: Context, content: String?): View {
        // Inflating with a null root means the layout's own root layout params are not applied
        // until the view is added to a parent.
        val v = LayoutInflater.from(context).inflate(R.layout.empty_nodata_view, null)
        val textContent: TextView = v.findViewById(R.id.text_content)
        textContent.text = String.emptyValue(content)
        return v
    }

    fun getEmptyViewColor(context: Context, content: String? = null,color: Int? = null): View {
        val v = LayoutInflater.from(context).inflate(R.layout.empty_nodata_view, null)
        val textContent: TextView = v.findViewById(R.id.text_content)
        val llEmptyLL: LinearLayout = v.findViewById(R.id.llEmpty)
        // A null or empty message falls back to "暂无数据"; otherwise the text goes through
        // emptyValue.
        textContent.text = if (content.isNullOrEmpty()) "暂无数据" else String.emptyValue(content)
        // A null color leaves the layout's own background unchanged.
        if (color != null){
            llEmptyLL.setBackgroundColor(color)
        }
        return v
    }

    fun getEmptyViewWithBtn(context: Context, tipText: String?, btnText: String?, listener: View.OnClickListener): View {
        val v = LayoutInflater.from(context).inflate(R.layout.empty_nodata_view, null)
        val textContent: TextView = v.findViewById(R.id.text_content)
        val textFun: TextView = v.findViewById(R.id.txt_open)
        // The action text is made visible and wired to the caller's listener; the other factory
        // methods leave it untouched.
        textFun.visible()
        textFun.setOnClickListener(listener)
        textContent.text = String.emptyValue(tipText)
        textFun.text = String.emptyValue(btnText)
        return v
    }

    /**
     * Returns the layout exactly as inflated, with its default text.
     */
    fun getNoDataView(context: Context): View {
        val v = LayoutInflater.from(context).inflate(R.layout.empty_nodata_view, null)
        return v
    }

}
