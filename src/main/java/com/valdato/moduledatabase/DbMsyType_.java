/*
 * Describes the DbMsyType entity to ObjectBox: its name, entity id, class, four properties and
 * which property is the id. It also holds the factory that builds DbMsyTypeCursor and the getter
 * that reads the id. The EntityInfo methods only return these static fields, so every box, query
 * and cursor for DbMsyType shares the same objects. DbMsyTypeCursor reads its property ids and
 * ID_GETTER from here.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DbMsyType". Names and ids must match MyObjectBox.buildEntityDbMsyType: entity 5,
 * properties 1 to 4.
 */
public final class DbMsyType_ implements EntityInfo<DbMsyType> {

    public static final String __DB_NAME = "DbMsyType";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "DbMsyType";
    public static final Class<DbMsyType> __ENTITY_CLASS = DbMsyType.class;
    public static final CursorFactory<DbMsyType> __CURSOR_FACTORY = new DbMsyTypeCursor.Factory();
    /**
     * Built before __INSTANCE and the properties. DbMsyTypeCursor copies this object into its own
     * ID_GETTER.
     */
    public static final DbMsyTypeIdGetter __ID_GETTER = new DbMsyTypeIdGetter();
    /**
     * Declared before every Property, since each receives it during static initialisation in
     * source order.
     */
    public static final DbMsyType_ __INSTANCE = new DbMsyType_();

    /**
     * Each index matches the property's place in __ALL_PROPERTIES (0 to 3), and each id is its
     * model id (1 to 4). The true flags tableID as the id property, which agrees with
     * __ID_PROPERTY.
     */
    public static final Property<DbMsyType> tableID = new Property<>(__INSTANCE, 0, 1, long.class, "tableID", true, "tableID");
    public static final Property<DbMsyType> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
    public static final Property<DbMsyType> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<DbMsyType> type = new Property<>(__INSTANCE, 3, 4, String.class, "type");

    /**
     * The order must follow each Property's index, so tableID comes first at 0 and type comes last
     * at 3.
     */
    public static final Property<DbMsyType>[] __ALL_PROPERTIES = new Property[]{
            tableID,
            code,
            name,
            type
    };
    /**
     * tableID is the id. DbMsyType marks it assignable, so an entity can bring its own id into
     * put.
     */
    public static final Property<DbMsyType> __ID_PROPERTY = tableID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbMsyType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbMsyType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbMsyType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbMsyType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbMsyType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads tableID. DbMsyTypeCursor.getId uses this getter to learn which row an entity maps to.
     */
    public static final class DbMsyTypeIdGetter implements IdGetter<DbMsyType> {
        @Override
        public long getId(DbMsyType object) {
            return object.getTableID();
        }
    }
}
