/*
 * Clickable span for the privacy-policy part of the login agreement text. A tap opens the web view
 * screen with the policy page and its title, and the link is drawn without an underline.
 */
package com.valdato.moduleuser.login.mvp

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance()
            .build("/main/WebViewActivity")
            .withString("content", "http://service.example/static/pages/YSZC.html")
            .withString("title", "示例公司隐私权政策")
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        // 更新绘制状态（例如下划线等）
        ds.isUnderlineText = false // 可以禁用下划线，根据需求调整
    }
}
