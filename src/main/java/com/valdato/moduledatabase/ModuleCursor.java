/*
 * Writes Module objects into ObjectBox. Module_.__CURSOR_FACTORY creates this cursor for a
 * transaction, and put packs the entity's fields into three collect calls, keyed by property IDs
 * read from Module_ when the class loads. The last call returns the ID the store used, and put
 * writes it back, so a Module saved with ID 0 comes back holding its assigned ID.
 */
package com.valdato.moduledatabase;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ModuleCursor extends Cursor<Module> {
    public final static Module_.ModuleIdGetter ID_GETTER = Module_.__ID_GETTER;


    public final static int __ID_uuid = Module_.uuid.id;
    public final static int __ID_appId = Module_.appId.id;
    public final static int __ID_menuCode = Module_.menuCode.id;
    public final static int __ID_menuName = Module_.menuName.id;
    public final static int __ID_displayOrder = Module_.displayOrder.id;
    public final static int __ID_type = Module_.type.id;
    public final static int __ID_text = Module_.text.id;
    public final static int __ID_icon = Module_.icon.id;
    public final static int __ID_userId = Module_.userId.id;
    public final static int __ID_drage = Module_.drage.id;
    public final static int __ID_isSelected = Module_.isSelected.id;
    public final static int __ID_isFrequentUsed = Module_.isFrequentUsed.id;

    public ModuleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Module_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Module entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Module entity) {
        String uuid = entity.getUuid();
        // A null String gets property ID 0 instead of its real ID, so its slot is skipped and that
        // field is not written. Each String below follows the same pattern.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String appId = entity.getAppId();
        int __id2 = appId != null ? __ID_appId : 0;
        String menuCode = entity.getMenuCode();
        int __id3 = menuCode != null ? __ID_menuCode : 0;
        String menuName = entity.getMenuName();
        int __id4 = menuName != null ? __ID_menuName : 0;

        // Each collect400000 call carries up to four String pairs. Only the first passes flag 1,
        // and only the closing call passes flag 2 and the entity's ID, so these calls must stay in
        // this order.
        collect400000(cursor, 0, 1,
                __id1, uuid, __id2, appId, __id3, menuCode, __id4, menuName);

        String displayOrder = entity.getDisplayOrder();
        int __id5 = displayOrder != null ? __ID_displayOrder : 0;
        String type = entity.getType();
        int __id6 = type != null ? __ID_type : 0;
        String text = entity.getText();
        int __id7 = text != null ? __ID_text : 0;
        String userId = entity.getUserId();
        int __id8 = userId != null ? __ID_userId : 0;

        collect400000(cursor, 0, 0,
                __id5, displayOrder, __id6, type, __id7, text, __id8, userId);

        // The closing call carries four numeric slots, so the booleans become 1 or 0. For example,
        // isSelected true is stored as 1. The icon int is passed as is.
        long id = collect004000(cursor, entity.getId(), 2,
                __ID_icon, entity.getIcon(),
                __ID_drage, entity.getDrage() ? 1 : 0,
                __ID_isSelected, entity.isSelected() ? 1 : 0,
                __ID_isFrequentUsed, entity.isFrequentUsed() ? 1 : 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Module> {
        @Override
        public Cursor<Module> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ModuleCursor(tx, cursor, boxStore);
        }
    }
}
