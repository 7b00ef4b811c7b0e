/*
 * Holds a captcha's uuid, which is never null, and its optional image text.
 */
package com.valdato.modulecommon.entity

/**
 * An image captcha: its uuid (sent back with the typed code) and the picture as Base64.
 */
class ImageUUidBean {
    var uuid: String = ""
    var image: String? = null
}
