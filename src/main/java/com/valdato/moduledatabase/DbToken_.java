/*
 * Describes the DbToken entity to ObjectBox. Static fields hold its name, entity ID 6, cursor
 * factory, ID getter and one Property per stored field, and the EntityInfo methods just return
 * them. MyObjectBox registers __INSTANCE with the store builder, and the store reads the factory
 * and ID getter from it.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class DbToken_ implements EntityInfo<DbToken> {

    public static final String __DB_NAME = "DbToken";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "DbToken";
    public static final Class<DbToken> __ENTITY_CLASS = DbToken.class;
    public static final CursorFactory<DbToken> __CURSOR_FACTORY = new DbTokenCursor.Factory();
    public static final DbTokenIdGetter __ID_GETTER = new DbTokenIdGetter();
    /**
     * __INSTANCE must stay above the Property fields, because each Property is built with it.
     * Static fields initialize in source order, so moving it lower would hand them null.
     */
    public static final DbToken_ __INSTANCE = new DbToken_();

    /**
     * The arguments are the owning entity, the ordinal (its index in __ALL_PROPERTIES), the model
     * property ID also used by buildEntityDbToken, the Java type and the name. The extra true and
     * database name mark tableID as the ID property.
     */
    public static final Property<DbToken> tableID = new Property<>(__INSTANCE, 0, 1, long.class, "tableID", true, "tableID");
    public static final Property<DbToken> access_token = new Property<>(__INSTANCE, 1, 2, String.class, "access_token");
    public static final Property<DbToken> token_type = new Property<>(__INSTANCE, 2, 3, String.class, "token_type");
    public static final Property<DbToken> refresh_token = new Property<>(__INSTANCE, 3, 4, String.class, "refresh_token");
    public static final Property<DbToken> scope = new Property<>(__INSTANCE, 4, 5, String.class, "scope");

    public static final Property<DbToken>[] __ALL_PROPERTIES = new Property[]{
            tableID,
            access_token,
            token_type,
            refresh_token,
            scope
    };
    public static final Property<DbToken> __ID_PROPERTY = tableID;

    @Override

    public Property<DbToken>[] getAllProperties() {

        return __ALL_PROPERTIES;
    }

    public Property<DbToken> getIdProperty() {

        return __ID_PROPERTY;
    }

    @Override

    public CursorFactory<DbToken> getCursorFactory() {

        return __CURSOR_FACTORY;
    }

    @Override

    public io.objectbox.internal.IdGetter<DbToken> getIdGetter() {

        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DbToken> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final class DbTokenIdGetter implements io.objectbox.internal.IdGetter<DbToken> {

        public DbTokenIdGetter() {
        }

        @Override
        public long getId(DbToken object) {
            // The store takes each DbToken's ID from tableID, the same field __ID_PROPERTY names.
            return object.getTableID();
        }
    }
}
