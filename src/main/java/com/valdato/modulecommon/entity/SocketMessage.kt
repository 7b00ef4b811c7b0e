/*
 * Holds one pushed message; content stays null until it is filled.
 */
package com.valdato.modulecommon.entity

/**
 * A message the bridge page passes on from the push service; content is the pushed record as JSON.
 */
class SocketMessage {
    var content: String? = null
}
