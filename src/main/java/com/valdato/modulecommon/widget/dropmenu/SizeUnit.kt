package com.valdato.modulecommon.widget.dropmenu

/**
 * One tab of a DropMenu: its title, and whether it shows as selected.
 */
data class SizeUnit(var title: String, var selected: Boolean)
