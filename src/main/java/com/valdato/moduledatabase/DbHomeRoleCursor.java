/*
 * Turns a DbHomeRole into ObjectBox put calls. Property ids come from DbHomeRole_, the id getter
 * reads tableID, and Factory lets the box create this cursor inside each transaction. put sends
 * the fields in two collect calls on the same native cursor, in a fixed order.
 */
package com.valdato.moduledatabase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DbHomeRole rows. Strings go in calls of up to four; only the last call carries tableID and
 * returns the stored id.
 */
public final class DbHomeRoleCursor extends Cursor<DbHomeRole> {
    public final static DbHomeRole_.DbHomeRoleIdGetter ID_GETTER = DbHomeRole_.__ID_GETTER;

    /**
     * Each value is sent beside its property id, so these constants must equal the ids in
     * DbHomeRole_; userId, for example, is id 2.
     */
    public final static int __ID_userId = DbHomeRole_.userId.id;
    public final static int __ID_userCorpId = DbHomeRole_.userCorpId.id;
    public final static int __ID_postName = DbHomeRole_.postName.id;
    public final static int __ID_typeId = DbHomeRole_.typeId.id;
    public final static int __ID_title = DbHomeRole_.title.id;
    public final static int __ID_marker = DbHomeRole_.marker.id;
    public final static int __ID_status = DbHomeRole_.status.id;
    public final static int __ID_itemType = DbHomeRole_.itemType.id;

    public DbHomeRoleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbHomeRole_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbHomeRole entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DbHomeRole entity) {
        String userId = entity.getUserId();
        // A null string is paired with id 0 instead of its property id, so that slot names no
        // property.
        int __iduserId = userId != null ? __ID_userId : 0;
        String userCorpId = entity.getUserCorpId();
        int __iduserCorpId = userCorpId != null ? __ID_userCorpId : 0;
        String postName = entity.getPostName();
        int __idpostName = postName != null ? __ID_postName : 0;
        String typeId = entity.getTypeId();
        int __idtypeId = typeId != null ? __ID_typeId : 0;
        collect400000(cursor, 0, 1,
                __iduserId, userId, __iduserCorpId, userCorpId, __idpostName, postName, __idtypeId, typeId);
        String title = entity.getTitle();
        int __idtitle = title != null ? __ID_title : 0;
        String marker = entity.getMarker();
        int __idmarker = marker != null ? __ID_marker : 0;
        String status = entity.getStatus();
        int __idstatus = status != null ? __ID_status : 0;
        // A tableID of 0 makes the store assign a new id, while a nonzero tableID writes over that
        // row. itemType is the only non-string value in this call; every other unused slot is 0 or
        // null.
        long tableID = collect313311(cursor, entity.getTableID(), 2,
                __idtitle, title, __idmarker, marker, __idstatus, status, 0, null,
                0, 0, 0, 0, 0, 0,
                __ID_itemType, entity.getItemType(), 0, 0, 0, 0,
                0, 0, 0, 0);
        // The returned id is written back, so later puts of the same object target the same row.
        entity.setTableID(tableID);
        return tableID;
    }

    public static final class Factory implements CursorFactory<DbHomeRole> {
        @Override
        public Cursor<DbHomeRole> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Reached through DbHomeRole_.__CURSOR_FACTORY.
            return new DbHomeRoleCursor(tx, cursor, boxStore);
        }
    }
}
