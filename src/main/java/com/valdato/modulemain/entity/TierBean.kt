package com.valdato.modulemain.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.valdato.modulecommon.entity.LinkManBean

class TierBean(
        var title: String?
) : SectionEntity {
    var t: LinkManBean? = null

    constructor(t: LinkManBean) : this(null) {
        this.t = t
    }


    /**
     * True for headers, false for items built from a LinkManBean through the secondary constructor.
     */
    override val isHeader: Boolean
        get() = t == null

}
