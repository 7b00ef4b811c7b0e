/*
 * Defines an ObjectBox entity for a home-screen role row that also acts as a multi-type list item
 * through MultiItemEntity. itemType has no default, so every construction must supply it, while
 * the @Id(assignable = true) setting lets the caller set tableID.
 */
package com.valdato.moduledatabase

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
data class DbHomeRole(
        @Id(assignable = true)
        var tableID: Long = 0,
        var userId: String? = null,
        var userCorpId: String? = null,
        var postName: String? = null,
        var typeId: String? = null,
        var title: String? = null,
        var marker: String? = null,
        var status: String? = null,
        override var itemType: Int
) : MultiItemEntity, Serializable {

    /**itemType 不参与输出*/
    override fun toString(): String {
        // Leaves out itemType, so two rows that differ only in item type print the same.
        return "DbHomeRole(tableID=$tableID, userId=$userId, userCorpId=$userCorpId, postName=$postName, " +
                "typeId=$typeId, title=$title, marker=$marker, status=$status)"
    }
}
