package com.valdato.modulecommon.entity

import java.io.Serializable

/**
 * One node of the line tree (company, group, line …): tag names the level, children the nodes
 * below it.
 */
data class Children(
        val id: String? = null,
        val name: String? = null,
        val tag: String? = null,
        val children: MutableList<Children?>? = null
) : Serializable
