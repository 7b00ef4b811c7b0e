/*
 * Title and value row with an isLine flag; isCheck stays false unless the four-argument
 * constructor sets it.
 */
package com.valdato.moduleuser.entity

class OrderInfoDetail(var title: String?,var value:String?,var isLine:Boolean){
    constructor(title: String?,value: String?,isLine: Boolean,isCheck:Boolean):this(title,value,isLine){
        this.isCheck=isCheck
    }
    var isCheck=false
}
