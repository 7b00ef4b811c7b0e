/*
 * Implements DbManager by asking the shared ObjectBox store for a Box of the requested class on
 * each call. ObjectBox.init must have run first, or reading boxStore throws. One instance is built
 * lazily under a lock and then reused.
 */
package com.valdato.moduledatabase

import io.objectbox.exception.DbException

class DbManagerImpl : DbManager {

    companion object {
        val instance: DbManagerImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DbManagerImpl()
        }
    }
    override fun dropTable(entityType: Class<*>) {
        ObjectBox.boxStore.boxFor(entityType).removeAll()
    }

    override fun <T> findAll(entityType: Class<T>): List<T> {
        return ObjectBox.boxStore.boxFor(entityType).all
    }

    /**
     * Reads every row and then takes the first one, so an empty box throws NoSuchElementException
     * rather than DbException.
     */
    override fun <T> findFirst(entityType: Class<T>): T {
        return ObjectBox.boxStore.boxFor(entityType).all.first()
    }

    /**
     * put returns the object's id, which is newly assigned when the object had id 0.
     */
    override fun <T> saveOrUpdate(entityType: Class<T>, entity: T): Long {
        return ObjectBox.boxStore.boxFor(entityType).put(entity)
    }

    override fun <T> saveOrUpdate(entityType: Class<T>, entity: List<T>) {
        // An empty list is rejected here before any write, so no put runs.
        if (entity.isNullOrEmpty()){
            throw DbException("数据集合不能为空")
        }
        ObjectBox.boxStore.boxFor(entityType).put(entity)
    }


}
