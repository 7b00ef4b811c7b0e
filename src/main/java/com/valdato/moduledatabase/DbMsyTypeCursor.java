/*
 * Stores one DbMsyType through the ObjectBox cursor and gives back its row id. Property ids and
 * the id getter come from DbMsyType_, and Factory is what DbMsyType_ hands the store so it can
 * build this cursor for a transaction. put reads the three strings, pairs each with its property
 * id, or with 0 when the string is null, sends them in one call, and writes the returned id back
 * onto the entity.
 */
package com.valdato.moduledatabase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DbMsyType rows. Strings go in calls of up to four; only the last call carries tableID and
 * returns the stored id.
 */
public final class DbMsyTypeCursor extends Cursor<DbMsyType> {
    public final static DbMsyType_.DbMsyTypeIdGetter ID_GETTER = DbMsyType_.__ID_GETTER;

    /**
     * Cached from the DbMsyType_ properties. put sends each of these ids next to its value, but
     * only when that value is non-null.
     */
    public final static int __ID_code = DbMsyType_.code.id;
    public final static int __ID_name = DbMsyType_.name.id;
    public final static int __ID_type = DbMsyType_.type.id;

    public DbMsyTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbMsyType_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbMsyType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DbMsyType entity) {
        String code = entity.getCode();
        // A property id of 0 marks the slot as unused, and this is how a null code is passed: the
        // pair goes out as 0, null.
        int __idcode = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __idname = name != null ? __ID_name : 0;
        String type = entity.getType();
        int __idtype = type != null ? __ID_type : 0;
        // Three strings fit in the four string slots of one call, so this call is also the last
        // one and returns the id. The spare string slot and every numeric slot are sent as 0.
        long tableID = collect313311(cursor, entity.getTableID(), 3,
                __idcode, code, __idname, name, __idtype, type, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // The returned id is written back, so later puts of the same object target the same row.
        entity.setTableID(tableID);
        return tableID;
    }

    public static final class Factory implements CursorFactory<DbMsyType> {
        @Override
        public Cursor<DbMsyType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbMsyTypeCursor(tx, cursor, boxStore);
        }
    }
}
