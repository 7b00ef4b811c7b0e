/*
 * Describes the Module entity to ObjectBox: entity ID 1, a factory that builds ModuleCursor, an ID
 * getter reading getId, and thirteen Property fields whose IDs ModuleCursor copies into its __ID_
 * constants. The EntityInfo methods return these static fields, and MyObjectBox registers
 * __INSTANCE first in builder(). Property IDs 1 to 13 and their names match buildEntityModule,
 * which declares the same fields with the same IDs.
 */
package com.valdato.moduledatabase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Module".
 */
public final class Module_ implements EntityInfo<Module> {

    public static final String __DB_NAME = "Module";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "Module";
    public static final Class<Module> __ENTITY_CLASS = Module.class;
    public static final CursorFactory<Module> __CURSOR_FACTORY = new ModuleCursor.Factory();
    public static final ModuleIdGetter __ID_GETTER = new ModuleIdGetter();
    /**
     * __INSTANCE is declared before the Property fields because each passes it to its constructor.
     * Static initialization runs top to bottom, so moving it lower would give them null.
     */
    public static final Module_ __INSTANCE = new Module_();
    //主键
    public static final Property<Module> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the ordinal, equal to the field's position in __ALL_PROPERTIES. The
     * third is the model property ID, which here is always one higher: uuid has ordinal 1 and ID
     * 2, and isFrequentUsed has 12 and 13.
     */
    public static final Property<Module> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Module> appId = new Property<>(__INSTANCE, 2, 3, String.class, "appId");
    public static final Property<Module> menuCode = new Property<>(__INSTANCE, 3, 4, String.class, "menuCode");
    public static final Property<Module> menuName = new Property<>(__INSTANCE, 4, 5, String.class, "menuName");
    public static final Property<Module> displayOrder = new Property<>(__INSTANCE, 5, 6, String.class, "displayOrder");
    public static final Property<Module> type = new Property<>(__INSTANCE, 6, 7, String.class, "type");
    public static final Property<Module> text = new Property<>(__INSTANCE, 7, 8, String.class, "text");

    public static final Property<Module> icon = new Property<>(__INSTANCE, 8, 9, int.class, "icon");
    public static final Property<Module> userId = new Property<>(__INSTANCE, 9, 10, String.class, "userId");
    public static final Property<Module> drage = new Property<>(__INSTANCE, 10, 11, boolean.class, "drage");
        public static final Property<Module> isSelected = new Property<>(__INSTANCE, 11, 12, boolean.class, "isSelected");

    public static final Property<Module> isFrequentUsed = new Property<>(__INSTANCE, 12, 13, boolean.class, "isFrequentUsed");

    public static final Property<Module>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            appId,
            menuCode,
            menuName,
            displayOrder,
            type,
            text,
            icon,
            userId,
            drage,
            isSelected,
            isFrequentUsed
    };

    /**
     * getIdProperty returns id, the same field ModuleIdGetter reads, so both routes to an object's
     * ID agree.
     */
    public static final Property<Module> __ID_PROPERTY = id;

    @Override

    public Property<Module>[] getAllProperties() {

        return __ALL_PROPERTIES;
    }

    public Property<Module> getIdProperty() {

        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Module> getEntityClass() {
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

    public CursorFactory<Module> getCursorFactory() {

        return __CURSOR_FACTORY;
    }

    @Override

    public IdGetter<Module> getIdGetter() {

        return __ID_GETTER;
    }

    public static final class ModuleIdGetter implements IdGetter<Module> {

        public ModuleIdGetter() {
        }

        @Override
        public long getId(Module object) {
            // ModuleCursor.getId and put both rely on this getter, so put's write of the stored ID
            // back through setId is what later calls read.
            return object.getId();
        }
    }

}
