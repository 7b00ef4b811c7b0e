package com.valdato.modulecommon.entity

/**
 * A subscription handed to the bridge page: the push service's address and the order to follow.
 */
class SocketEntity(var url: String, var orderCode: String?)
