/*
 * Stores a DbTier through the ObjectBox cursor. Five strings are more than the four string slots
 * of one call, so put splits them over two calls. The first call sends uuId, lineName, lineId and
 * label with an id of 0, and its result is not used. The second call sends groupId together with
 * the entity's tableID, yields the row id and writes that id back onto the entity. Property ids
 * come from DbTier_, and Factory is how DbTier_ lets the store create this cursor.
 */
package com.valdato.moduledatabase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DbTier rows. Strings go in calls of up to four; only the last call carries tableID and
 * returns the stored id.
 */
public final class DbTierCursor extends Cursor<DbTier> {
    public final static DbTier_.DbTierIdGetter ID_GETTER = DbTier_.__ID_GETTER;

    public final static int __ID_uuId = DbTier_.uuId.id;
    public final static int __ID_lineName = DbTier_.lineName.id;
    public final static int __ID_lineId = DbTier_.lineId.id;
    public final static int __ID_label = DbTier_.label.id;
    public final static int __ID_groupId = DbTier_.groupId.id;

    public DbTierCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbTier_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbTier entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DbTier entity) {
        String uuId = entity.getUuId();
        // Each id is the property's id when the value is present and 0 when it is null, so a null
        // field goes out as an empty slot.
        int __iduuId = uuId != null ? __ID_uuId : 0;
        String lineName = entity.getLineName();
        int __idlineName = lineName != null ? __ID_lineName : 0;
        String lineId = entity.getLineId();
        int __idlineId = lineId != null ? __ID_lineId : 0;
        String label = entity.getLabel();
        int __idlabel = label != null ? __ID_label : 0;
        // This call must come before the one that carries tableID, because the strings it sends
        // belong to the row that the next call completes.
        collect400000(cursor, 0, 1,
                __iduuId, uuId, __idlineName, lineName, __idlineId, lineId, __idlabel, label);
        String groupId = entity.getGroupId();
        int __idgroupId = groupId != null ? __ID_groupId : 0;
        // Only this call receives the entity's tableID, so it is the one that returns the stored
        // id. groupId takes the first string slot, and every other slot is 0 or null.
        long tableID = collect313311(cursor, entity.getTableID(), 2,
                __idgroupId, groupId, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // The returned id is written back, so later puts of the same object target the same row.
        entity.setTableID(tableID);
        return tableID;
    }

    public static final class Factory implements CursorFactory<DbTier> {
        @Override
        public Cursor<DbTier> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbTierCursor(tx, cursor, boxStore);
        }
    }
}
