/*
 * Two nullable text fields, both null until they are set.
 */
package com.valdato.moduleuser.entity

/**
 * One usage-help entry: its title and its text.
 */
class HelpBean {
    var titleName: String? = null
    var text: String? = null
}
