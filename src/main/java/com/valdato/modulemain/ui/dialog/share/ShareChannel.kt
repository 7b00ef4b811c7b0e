package com.valdato.modulemain.ui.dialog.share

/**
 * One target of the share dialog: its id (0 moments, 1 WeChat, 2 QQ, 3 Qzone), name and icon.
 */
class ShareChannel(val channelId: Int, val channelName: String, val channelImage: Int)
