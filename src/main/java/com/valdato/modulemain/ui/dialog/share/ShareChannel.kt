package com.valdato.modulemain.ui.dialog.share

/**
 * 分享渠道：id、名称、图标
 */
class ShareChannel(var channelId: Int, var channelName: String, var channelImage: Int)
