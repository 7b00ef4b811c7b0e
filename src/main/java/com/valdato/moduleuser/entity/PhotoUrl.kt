/*
 * A single nullable field, filePath, null until it is assigned.
 */
package com.valdato.moduleuser.entity

/**
 * An uploaded picture: filePath is its path on the files host.
 */
class PhotoUrl {
    var filePath: String? = null
}
