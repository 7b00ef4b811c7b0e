package com.valdato.modulecommon.entity

/**
 * One entry of the applications grid: its code, label and icon.
 */
data class AppItem(val code: String, val label: String, val icon: Int)
