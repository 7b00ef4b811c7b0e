package com.valdato.modulecommon.entity

/**
 * One cell of a filter grid: a choice (name, isChoice) or a group title.
 */
data class FilterGridItemBean(
        var name: String? = null,
        var isChoice: Boolean = false,
        var title: String? = null
)
