/*
 * Binds each ShareChannel to one grid cell by putting its image resource in the shareIcon view and
 * its name in the textChannelName view.
 */
package com.valdato.modulemain.ui.dialog.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.R

class ShareAdapter(layoutResId: Int, data: MutableList<ShareChannel>) :
    BaseQuickAdapter<ShareChannel, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ShareChannel) {
        holder.setImageResource(R.id.shareIcon, item.channelImage)
        holder.setText(R.id.textChannelName, item.channelName)
    }
}
