/*
 * Builds a flat JSONObject with the same ten keys on every call, turning null optional fields into
 * empty strings so that no key is missing.
 */
package app.core.common.helper

import org.json.JSONObject

/**
 * The JSON body of the withdrawal requests (apply, bind, unbind): the withdrawal account
 * (accountType 1 WeChat, 2 Alipay, with its account number or phone, holder name, WeChat openId
 * and avatar, and uuid once bound), the amount and remark of a withdrawal, the SMS code that
 * confirms it and the platform sending it. Callers add what only their request needs (corpId).
 */
object DepositHelper {

    fun depositJson(mobileNumber: String?, accountType: String, userName: String?, amount: String, remark: String,
                    iconUrl: String?, openId: String?, platform: String, smsCode: String, uuid: String?): JSONObject {
        // With openId and uuid null, the body holds "openId":"" and "uuid":"", while amount,
        // remark, smsCode and platform keep the caller's text. The caller may put more keys into
        // the returned object.
        val json = JSONObject()
        json.put("mobileNumber", mobileNumber ?: "")
        json.put("accountType", accountType)
        json.put("userName", userName ?: "")
        json.put("amount", amount)
        json.put("remark", remark)
        json.put("iconUrl", iconUrl ?: "")
        json.put("openId", openId ?: "")
        json.put("platform", platform)
        json.put("smsCode", smsCode)
        json.put("uuid", uuid ?: "")
        return json
    }
}
