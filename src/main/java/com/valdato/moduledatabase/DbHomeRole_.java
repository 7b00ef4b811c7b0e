/*
 * Describes the DbHomeRole entity to ObjectBox: its name, entity id and properties, how to read
 * its id and how to build its cursor. Every Property points back at __INSTANCE. DbHomeRoleCursor
 * reads the property ids from here for put. getIdGetter and getCursorFactory hand out single
 * shared instances.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DbHomeRole". Names and ids must match MyObjectBox.buildEntityDbHomeRole: entity 3,
 * properties 1 to 9.
 */
public final class DbHomeRole_ implements EntityInfo<DbHomeRole> {

    public static final String __DB_NAME = "DbHomeRole";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "DbHomeRole";
    public static final Class<DbHomeRole> __ENTITY_CLASS = DbHomeRole.class;
    public static final CursorFactory<DbHomeRole> __CURSOR_FACTORY = new DbHomeRoleCursor.Factory();
    /**
     * The same instance DbHomeRoleCursor uses as its ID_GETTER.
     */
    public static final DbHomeRoleIdGetter __ID_GETTER = new DbHomeRoleIdGetter();
    /**
     * Declared before every Property, since each receives it during static initialisation in
     * source order.
     */
    public static final DbHomeRole_ __INSTANCE = new DbHomeRole_();

    /**
     * The arguments are the entity info, ordinal, property id, type and name; only tableID adds
     * the id flag and a database name. Ordinals run 0 to 8 and ids 1 to 9, each id one above its
     * ordinal.
     */
    public static final Property<DbHomeRole> tableID = new Property<>(__INSTANCE, 0, 1, long.class, "tableID", true, "tableID");
    public static final Property<DbHomeRole> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<DbHomeRole> userCorpId = new Property<>(__INSTANCE, 2, 3, String.class, "userCorpId");
    public static final Property<DbHomeRole> postName = new Property<>(__INSTANCE, 3, 4, String.class, "postName");
    public static final Property<DbHomeRole> typeId = new Property<>(__INSTANCE, 4, 5, String.class, "typeId");
    public static final Property<DbHomeRole> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");
    public static final Property<DbHomeRole> marker = new Property<>(__INSTANCE, 6, 7, String.class, "marker");
    public static final Property<DbHomeRole> status = new Property<>(__INSTANCE, 7, 8, String.class, "status");
    public static final Property<DbHomeRole> itemType = new Property<>(__INSTANCE, 8, 9, int.class, "itemType");

    /**
     * Listed in ordinal order, so index 3 is postName, which has ordinal 3.
     */
    public static final Property<DbHomeRole>[] __ALL_PROPERTIES = new Property[]{
            tableID,
            userId,
            userCorpId,
            postName,
            typeId,
            title,
            marker,
            status,
            itemType
    };
    /**
     * The same tableID property that carries the id flag and that getIdProperty returns.
     */
    public static final Property<DbHomeRole> __ID_PROPERTY = tableID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbHomeRole> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbHomeRole>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbHomeRole> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbHomeRole> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbHomeRole> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class DbHomeRoleIdGetter implements IdGetter<DbHomeRole> {
        @Override
        public long getId(DbHomeRole object) {
            // Gives DbHomeRoleCursor.getId the value that put writes back after each store.
            return object.getTableID();
        }
    }
}
