/*
 * Serializable record of one account flow entry, with every field set one by one after
 * construction. Amounts and dates are held as text, so any arithmetic or comparison needs parsing
 * first. Alongside the record fields it also carries keyword, pageNo and pageSize.
 */
package com.valdato.moduleuser.entity

import java.io.Serializable

class AccountFlow : Serializable {
    var uuid: String? = null
    var flowType: String? = null
    var flowId: String? = null
    var prepaidMoney: String? = null
    var consumeMoney: String? = null
    var accountMoney: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var linkUuid: String? = null
    var accountId: String? = null
    var accountOw: String? = null
    var accountType: String? = null
    var flowMoney: String? = null
    var flowSourceId: String? = null
    var flowSourceCode: String? = null
    var flowSourceCodes: String? = null
    var flowSourceTyep: String? = null
    /**
     * Unlike the text fields, the time fields are non-null Long values, so an unset time reads as
     * 0 rather than null.
     */
    var modifyTime: Long = 0
    var modifier: String? = null
    var modifierName: String? = null
    var creator: String? = null
    var creatorName: String? = null
    var createTime: Long = 0
    var remark: String? = null
    var transactionType: String? = null
    var transactionTypeName: String? = null
    var paymentMethod: String? = null
    var paymentMethodName: String? = null
    var title: String? = null
    var keyword: String? = null
    var pageNo: String? = null
    var pageSize: String? = null
    var corpName: String? = null
    var corpId: String? = null
    var serviceCorp: String? = null
    var state: String? = null
}
