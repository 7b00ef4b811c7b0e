/*
 * Recharge amount option; the constructor sets only initialPrice and selection, leaving
 * discountedPrice at 0.0.
 */
package com.valdato.moduleuser.entity

class RechargeMoney{
    var initialPrice=0.0
    var discountedPrice=0.0
    var isSelected=false
    constructor(initialPrice:Double,isSelected:Boolean){
        this.initialPrice=initialPrice
        this.isSelected=isSelected
    }
}
