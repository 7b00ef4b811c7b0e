/*
 * Default pull-to-refresh header that BaseActivity installs when usePrimaryRefreshHeader() is
 * false. Each call sets white as the primary colour and main_text_default_color as the accent,
 * then returns a plain ClassicsHeader.
 */
package com.valdato.modulecommon.base

import android.content.Context
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.valdato.modulecommon.R
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout

object WhiteHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): ClassicsHeader {
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.main_text_default_color)
        return ClassicsHeader(context)
    }
}
