/*
 * evaluateLevel is a Float, so a rating of 3.5 can be held. The numeric fields start at zero and
 * the text fields start null.
 */
package com.valdato.moduleuser.entity

/**
 * One evaluation of a charge: the stars (evaluateLevel), the writer, the time in epoch millis, the
 * text, the station it is about and the operator's reply, if any.
 */
class AppraiseBean {
    var uuid: String? = null
    var evaluateLevel: Float = 0f
    var evaluateName: String? = null
    var evaluateTime: Long = 0
    var evaluate: String? = null
    var stationName: String? = null
    var evaluateReply: String? = null
    var evaluateReplyName: String? = null
}
