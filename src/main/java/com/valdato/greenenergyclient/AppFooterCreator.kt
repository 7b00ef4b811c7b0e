package com.valdato.greenenergyclient

import android.content.Context
import android.graphics.Color
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator as a
import com.scwang.smartrefresh.layout.api.RefreshLayout as j

/**
 * Every refresh footer in the app is a ClassicsFooter with a grey accent colour.
 */
object AppFooterCreator : a {
    override fun createRefreshFooter(context: Context, refreshLayout: j): ClassicsFooter {
        //指定为经典Footer
        return ClassicsFooter(context).setAccentColor(Color.parseColor("#999999"))
    }
}
