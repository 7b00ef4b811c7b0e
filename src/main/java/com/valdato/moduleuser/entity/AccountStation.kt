/*
 * Immutable holder of corpId, corpName and name; data-class equality compares all three.
 */
package com.valdato.moduleuser.entity

data class AccountStation( val corpId:String?,
                           val corpName:String?,
                           val name:String?
)
