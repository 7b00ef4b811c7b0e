/*
 * Section entry with an untyped orderInfo payload; isHeader returns isHeaders, which can be
 * reassigned.
 */
package com.valdato.moduleuser.entity

import com.chad.library.adapter.base.entity.SectionEntity

class OrderSection(isHeader: Boolean, var orderInfo: Any?) : SectionEntity {
    override val isHeader: Boolean
        get() = isHeaders
    var isHeaders = isHeader
}
