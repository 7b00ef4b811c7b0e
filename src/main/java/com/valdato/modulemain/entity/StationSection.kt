/*
 * Wraps an untyped order payload and item id as one row of a sectioned list adapter.
 */
package com.valdato.modulemain.entity

import com.chad.library.adapter.base.entity.SectionEntity

class StationSection(
        var isHeaders: Boolean,
        var orderInfo: Any?,
        var itemuuid: String?
) : SectionEntity {
    /**
     * Reads the mutable isHeaders flag on each access, so reassigning it changes the row type.
     */
    override val isHeader: Boolean
        get() = isHeaders

}
