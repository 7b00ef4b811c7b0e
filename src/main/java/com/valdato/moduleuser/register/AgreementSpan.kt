/*
 * Makes its stretch of text open the service agreement in the in-app web view through an ARouter
 * route, passing the page address and title as string extras.
 */
package com.valdato.moduleuser.register

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

class AgreementSpan : ClickableSpan() {
    override fun onClick(p0: View?) {
        ARouter.getInstance().build("/main/WebViewActivity")
                .withString("content", "http://charge.service.example/static/pages/FWXY.html")
                .withString("title", "示例公司用户服务协议").navigation()
    }

    /**
     * Overrides without calling super, so the default link colour and underline are never applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
