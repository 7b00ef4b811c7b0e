/*
 * Declares a storage contract that is generic over the entity class, where any call may throw
 * ObjectBox's DbException.
 */
package com.valdato.moduledatabase

import io.objectbox.exception.DbException

interface DbManager{
    /**保存对象*/
    @Throws(DbException::class)
    fun <T> saveOrUpdate(entityType: Class<T>,entity: T):Long

    /**保存对象集合*/
    @Throws(DbException::class)
    fun <T> saveOrUpdate(entityType: Class<T>,entity: List<T>)

    /**查询对象集合*/
    @Throws(DbException::class)
    fun <T> findAll(entityType: Class<T>): List<T>

    /**查询对象*/
    @Throws(DbException::class)
    fun <T> findFirst(entityType: Class<T>): T

    /**
     * In the implementation this deletes every stored object of the given type.
     */
    @Throws(DbException::class)
    fun dropTable(entityType: Class<*>)
}
