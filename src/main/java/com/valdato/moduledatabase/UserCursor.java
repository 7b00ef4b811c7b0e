/*
 * Writes User objects into ObjectBox. User_'s cursor factory creates this cursor per transaction,
 * and put sends the twelve String fields in three calls of four, keyed by property IDs copied from
 * User_. The last call passes the current tableID and returns the stored ID, which put sets back
 * on the entity and returns, so a User with tableID 0 leaves holding its assigned ID.
 */
package com.valdato.moduledatabase;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class UserCursor extends Cursor<User> {
    public final static User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;


    public final static int __ID_loginName = User_.loginName.id;
    public final static int __ID_loginPwd = User_.loginPwd.id;
    public final static int __ID_userName = User_.userName.id;
    public final static int __ID_accountName = User_.accountName.id;
    public final static int __ID_userId = User_.userId.id;
    public final static int __ID_corpId = User_.corpId.id;
    public final static int __ID_userImg = User_.userImg.id;
    public final static int __ID_emplId = User_.emplId.id;
    public final static int __ID_emplName = User_.emplName.id;
    public final static int __ID_emplpostName = User_.emplpostName.id;
    public final static int __ID_workNo = User_.workNo.id;
    public final static int __ID_grey = User_.grey.id;

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(User entity) {
        String loginName = entity.getLoginName();
        // Passing 0 instead of the property ID for a null String makes the store skip that slot,
        // so null fields are not written. Every String below follows this rule.
        int __id1 = loginName != null ? __ID_loginName : 0;
        String loginPwd = entity.getLoginPwd();
        int __id2 = loginPwd != null ? __ID_loginPwd : 0;
        String userName = entity.getUserName();
        int __id3 = userName != null ? __ID_userName : 0;
        String accountName = entity.getAccountName();
        int __id4 = accountName != null ? __ID_accountName : 0;

        // Flag 1 opens the write, and the middle call uses 0 to add four more Strings. The calls
        // must keep this order, since only the closing one carries the ID.
        collect400000(cursor, 0, 1,
                __id1, loginName, __id2, loginPwd, __id3, userName, __id4, accountName);

        String userId = entity.getUserId();
        int __id5 = userId != null ? __ID_userId : 0;
        String corpId = entity.getCorpId();
        int __id6 = corpId != null ? __ID_corpId : 0;
        String userImg = entity.getUserImg();
        int __id7 = userImg != null ? __ID_userImg : 0;
        String emplId = entity.getEmplId();
        int __id8 = emplId != null ? __ID_emplId : 0;

        collect400000(cursor, 0, 0,
                __id5, userId, __id6, corpId, __id7, userImg, __id8, emplId);

        String emplName = entity.getEmplName();
        int __id9 = emplName != null ? __ID_emplName : 0;
        String emplpostName = entity.getEmplpostName();
        int __id10 = emplpostName != null ? __ID_emplpostName : 0;
        String workNo = entity.getWorkNo();
        int __id11 = workNo != null ? __ID_workNo : 0;
        String grey = entity.getGrey();
        int __id12 = grey != null ? __ID_grey : 0;

        // Unlike ModuleCursor, User has no numeric fields besides its ID, so the closing call is
        // another four-String collect400000 with flag 2. For example, a User with only grey set
        // sends 0 for emplName, emplpostName and workNo, and grey's ID 13.
        long tableID = collect400000(cursor, entity.getTableID(), 2,
                __id9, emplName, __id10, emplpostName, __id11, workNo, __id12, grey);
        entity.setTableID(tableID);
        return tableID;
    }

    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }
}
