package com.valdato.modulecommon.base

import android.content.Context
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.valdato.modulecommon.R
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator as b
import com.scwang.smartrefresh.layout.api.RefreshLayout as j

object PrimaryHeaderCreator : b {
    override fun createRefreshHeader(context: Context, refreshLayout: j): ClassicsHeader {
        // Sets the refresh layout's primary colours to main_color with a white accent before the
        // header is built.
        refreshLayout.setPrimaryColorsId(R.color.main_color, R.color.white)
        return ClassicsHeader(context)
    }
}
