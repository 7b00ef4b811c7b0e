/*
 * Default pull-to-refresh header that BaseActivity installs when usePrimaryRefreshHeader() is
 * true. Each call sets main_color as the primary colour and white as the accent, then returns a
 * plain ClassicsHeader.
 */
package com.valdato.modulecommon.base

import android.content.Context
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.valdato.modulecommon.R
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout

object PrimaryHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): ClassicsHeader {
        refreshLayout.setPrimaryColorsId(R.color.main_color, R.color.white)
        return ClassicsHeader(context)
    }
}
