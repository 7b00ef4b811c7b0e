package com.valdato.moduleuser.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class NewBalanceBean:MultiItemEntity, Serializable{
    var corpId:String? =null
    var corpName:String? =null
    var accountMoney:String? =null
    /**
     * The first three arguments may be left out, but itemType has no default, so it must be passed
     * by name when they are skipped.
     */
    constructor(corpId:String?=null,corpName:String?=null,accountMoney:String?=null,itemType:Int) {
        this.corpId = corpId
        this.corpName = corpName
        this.accountMoney = accountMoney
        this.itemType=itemType
    }

    /**
     * This 0 initializer runs before the constructor body, so the itemType passed in is the value
     * that stays.
     */
    override var itemType: Int=0

    override fun toString(): String {
        return "NewBalanceBean(corpId=$corpId,corpName=$corpName,accountMoney=$accountMoney, itemType=$itemType)"
    }
}
