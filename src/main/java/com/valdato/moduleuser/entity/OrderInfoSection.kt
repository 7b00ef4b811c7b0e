/*
 * Section entry whose isHeader reads the mutable isHeaders, so header status can change later.
 */
package com.valdato.moduleuser.entity

import com.chad.library.adapter.base.entity.SectionEntity

class OrderInfoSection(isHeader: Boolean, var t: Any?):SectionEntity {
    override val isHeader: Boolean
        get() = isHeaders
    var isHeaders=isHeader
}
