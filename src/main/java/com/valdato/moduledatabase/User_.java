/*
 * Describes the User entity to ObjectBox: entity ID 4, a factory that builds UserCursor, an ID
 * getter reading getTableID, and thirteen Property fields. UserCursor copies the IDs of the twelve
 * String properties into its __ID_ constants, and MyObjectBox registers __INSTANCE in builder().
 * The property IDs and names here match buildEntityUser entry for entry.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "User".
 */
public final class User_ implements EntityInfo<User> {

    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "User";
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    /**
     * __INSTANCE stays above the Property fields because static fields initialize in order and
     * each Property is constructed with it. Placed later, they would receive null.
     */
    public static final User_ __INSTANCE = new User_();
    //主键
    public static final Property<User> tableID = new Property<>(__INSTANCE, 0, 1, long.class, "tableID", true, "tableID");
    /**
     * The ordinal is the position in __ALL_PROPERTIES, and the property ID is the ordinal plus
     * one. For example, loginName is ordinal 1 and ID 2, matching buildEntityUser.
     */
    public static final Property<User> loginName = new Property<>(__INSTANCE, 1, 2, String.class, "loginName");
    public static final Property<User> loginPwd = new Property<>(__INSTANCE, 2, 3, String.class, "loginPwd");
    public static final Property<User> userName = new Property<>(__INSTANCE, 3, 4, String.class, "userName");
    public static final Property<User> accountName = new Property<>(__INSTANCE, 4, 5, String.class, "accountName");
    public static final Property<User> userId = new Property<>(__INSTANCE, 5, 6, String.class, "userId");
    public static final Property<User> corpId = new Property<>(__INSTANCE, 6, 7, String.class, "corpId");
    public static final Property<User> userImg = new Property<>(__INSTANCE, 7, 8, String.class, "userImg");
    public static final Property<User> emplId = new Property<>(__INSTANCE, 8, 9, String.class, "emplId");
    public static final Property<User> emplName = new Property<>(__INSTANCE, 9, 10, String.class, "emplName");
    public static final Property<User> emplpostName = new Property<>(__INSTANCE, 10, 11, String.class, "emplpostName");
    public static final Property<User> workNo = new Property<>(__INSTANCE, 11, 12, String.class, "workNo");
    public static final Property<User> grey = new Property<>(__INSTANCE, 12, 13, String.class, "grey");

    public static final Property<User>[] __ALL_PROPERTIES = new Property[]{
            tableID,
            loginName,
            loginPwd,
            userName,
            accountName,
            userId,
            corpId,
            userImg,
            emplId,
            emplName,
            emplpostName,
            workNo,
            grey
    };

    /**
     * getIdProperty returns tableID, the same field UserIdGetter reads, so both routes to an
     * object's ID agree.
     */
    public static final Property<User> __ID_PROPERTY = tableID;

    @Override

    public Property<User>[] getAllProperties() {

        return __ALL_PROPERTIES;
    }

    public Property<User> getIdProperty() {

        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<User> getEntityClass() {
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

    @Override

    public CursorFactory<User> getCursorFactory() {

        return __CURSOR_FACTORY;
    }

    @Override

    public IdGetter<User> getIdGetter() {

        return __ID_GETTER;
    }

    public static final class UserIdGetter implements IdGetter<User> {

        public UserIdGetter() {
        }

        @Override
        public long getId(User object) {
            // UserCursor.getId and put go through this getter. Because put sets the stored ID with
            // setTableID, later reads here see the assigned value.
            return object.getTableID();
        }
    }

}
