/*
 * Supplies the default load-more footer for SmartRefreshLayout. Each call builds a new
 * ClassicsFooter with a grey #999999 accent, and AppApplication registers this creator in
 * basicConfiguration.
 */
package com.valdato.greenenergyclient

import android.content.Context
import android.graphics.Color
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout

object AppFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, refreshLayout: RefreshLayout): ClassicsFooter {
        //指定为经典Footer
        return ClassicsFooter(context).setAccentColor(Color.parseColor("#999999"))
    }
}
