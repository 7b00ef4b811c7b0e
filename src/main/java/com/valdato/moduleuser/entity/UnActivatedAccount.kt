/*
 * Immutable name and uuid pair; data-class equality and copy use both fields.
 */
package com.valdato.moduleuser.entity

data class UnActivatedAccount( val name:String?, val uuid:String?)
