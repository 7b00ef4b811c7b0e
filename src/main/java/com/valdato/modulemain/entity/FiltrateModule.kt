package com.valdato.modulemain.entity

/**
 * 筛选模式
 */
class FiltrateModule(
        var uuid: Int,
        var title: String?,
        var isSelected: Boolean
)
