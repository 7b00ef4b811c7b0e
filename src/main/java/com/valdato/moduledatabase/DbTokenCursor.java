/*
 * Stores a DbToken through the ObjectBox cursor and returns the row id. Property ids come from
 * DbToken_, and Factory lets the store create this cursor for a transaction. put pairs each of the
 * four strings with its property id, or with 0 when the string is null, sends all of them in one
 * call together with tableID, and writes the returned id back onto the entity.
 */
package com.valdato.moduledatabase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DbToken rows. Strings go in calls of up to four; only the last call carries tableID and
 * returns the stored id.
 */
public final class DbTokenCursor extends Cursor<DbToken> {
    public final static DbToken_.DbTokenIdGetter ID_GETTER = DbToken_.__ID_GETTER;

    /**
     * Cached from the DbToken_ properties. put sends each id next to its value, but only when that
     * value is non-null.
     */
    public final static int __ID_access_token = DbToken_.access_token.id;
    public final static int __ID_token_type = DbToken_.token_type.id;
    public final static int __ID_refresh_token = DbToken_.refresh_token.id;
    public final static int __ID_scope = DbToken_.scope.id;

    public DbTokenCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbToken_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DbToken entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DbToken entity) {
        String access_token = entity.getAccess_token();
        int __idaccess_token = access_token != null ? __ID_access_token : 0;
        String token_type = entity.getToken_type();
        int __idtoken_type = token_type != null ? __ID_token_type : 0;
        String refresh_token = entity.getRefresh_token();
        int __idrefresh_token = refresh_token != null ? __ID_refresh_token : 0;
        String scope = entity.getScope();
        int __idscope = scope != null ? __ID_scope : 0;
        // Exactly four strings fill the four slots of a single call, so this one call both sends
        // them and carries tableID. For example, a token with only access_token set sends that id
        // and value, followed by three 0, null pairs.
        long tableID = collect400000(cursor, entity.getTableID(), 3,
                __idaccess_token, access_token, __idtoken_type, token_type, __idrefresh_token, refresh_token, __idscope, scope);
        // The returned id is written back, so later puts of the same object target the same row.
        entity.setTableID(tableID);
        return tableID;
    }

    public static final class Factory implements CursorFactory<DbToken> {
        @Override
        public Cursor<DbToken> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbTokenCursor(tx, cursor, boxStore);
        }
    }
}
