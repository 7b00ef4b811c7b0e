/*
 * Describes the DbTier entity to ObjectBox: its name, entity id, class, its six properties in
 * order, which of them is the id, the factory that builds DbTierCursor and the getter that reads
 * the id. The EntityInfo methods return only these static fields, so every box, query and cursor
 * for DbTier sees the same objects. DbTierCursor takes its property ids and ID_GETTER from the
 * fields declared here.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DbTier". Names and ids must match MyObjectBox.buildEntityDbTier: entity 2,
 * properties 1 to 6.
 */
public final class DbTier_ implements EntityInfo<DbTier> {

    public static final String __DB_NAME = "DbTier";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "DbTier";
    public static final Class<DbTier> __ENTITY_CLASS = DbTier.class;
    public static final CursorFactory<DbTier> __CURSOR_FACTORY = new DbTierCursor.Factory();
    /**
     * Built before __INSTANCE. DbTierCursor copies this object into its own ID_GETTER.
     */
    public static final DbTierIdGetter __ID_GETTER = new DbTierIdGetter();
    /**
     * Declared before every Property, since each receives it during static initialisation in
     * source order.
     */
    public static final DbTier_ __INSTANCE = new DbTier_();

    /**
     * Each index matches the property's place in __ALL_PROPERTIES (0 to 5), and each id is its
     * model id (1 to 6). The true marks tableID as the id property, which agrees with
     * __ID_PROPERTY.
     */
    public static final Property<DbTier> tableID = new Property<>(__INSTANCE, 0, 1, long.class, "tableID", true, "tableID");
    public static final Property<DbTier> uuId = new Property<>(__INSTANCE, 1, 2, String.class, "uuId");
    public static final Property<DbTier> lineName = new Property<>(__INSTANCE, 2, 3, String.class, "lineName");
    public static final Property<DbTier> lineId = new Property<>(__INSTANCE, 3, 4, String.class, "lineId");
    public static final Property<DbTier> label = new Property<>(__INSTANCE, 4, 5, String.class, "label");
    public static final Property<DbTier> groupId = new Property<>(__INSTANCE, 5, 6, String.class, "groupId");

    /**
     * Array order must follow each Property's index. For example, groupId has index 5 and so sits
     * last.
     */
    public static final Property<DbTier>[] __ALL_PROPERTIES = new Property[]{
            tableID,
            uuId,
            lineName,
            lineId,
            label,
            groupId
    };
    /**
     * tableID is the id. DbTier marks it assignable, so an entity can carry its own id into put.
     */
    public static final Property<DbTier> __ID_PROPERTY = tableID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTier> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTier>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTier> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTier> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTier> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads tableID. DbTierCursor.getId relies on this getter to tell which row an entity belongs
     * to.
     */
    public static final class DbTierIdGetter implements IdGetter<DbTier> {
        @Override
        public long getId(DbTier object) {
            return object.getTableID();
        }
    }
}
