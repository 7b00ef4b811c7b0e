/*
 * Builds the ObjectBox schema for six entities and the BoxStoreBuilder that opens a store with it.
 * getModel creates a ModelBuilder, records the last entity, index and relation IDs, calls one
 * buildEntity method per entity and serializes the result to bytes. builder() passes those bytes
 * to BoxStoreBuilder, then registers each entity's EntityInfo instance. Each buildEntity method
 * declares the same entity ID and property IDs as that entity's info class, as buildEntityModule
 * does for Module_ and buildEntityDbToken for DbToken_.
 */
package com.valdato.moduledatabase;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The model bytes come first. The entity() calls that follow attach the Java-side info to
        // the entities named in that model, and the builder is returned unbuilt to the caller.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Module_.__INSTANCE);
        builder.entity(DbTier_.__INSTANCE);
        builder.entity(DbHomeRole_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        builder.entity(DbMsyType_.__INSTANCE);
        builder.entity(DbToken_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This must name the highest entity ID declared below, which is DbToken's 6 together with
        // the same UID that buildEntityDbToken gives it.
        modelBuilder.lastEntityId(6, 14796600418042453L);
        // No property here declares an index or a relation, so both last IDs are zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityModule(modelBuilder);
        buildEntityDbTier(modelBuilder);
        buildEntityDbHomeRole(modelBuilder);
        buildEntityUser(modelBuilder);
        buildEntityDbMsyType(modelBuilder);
        buildEntityDbToken(modelBuilder);
        return modelBuilder.build();
    }

    public static void buildEntityDbHomeRole(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbHomeRole");
        // Each entity gets its ID and UID, then lastPropertyId names its highest property. Here
        // that is property 9, itemType, with the same UID as that property's own line.
        entityBuilder.id(3, 9085854550297788512L).lastPropertyId(9, 6475068722520994794L);
        // The type codes line up with the Java types in Module_ and User_: 6 for the long ID
        // field, 9 for String, 5 for int and 1 for boolean. Property flags(1) appears only on the
        // tableID fields.
        entityBuilder.property("tableID", 6).id(1, 3024314219755033794L).flags(1);
        entityBuilder.property("userId", 9).id(2, 132155977906810004L);
        entityBuilder.property("userCorpId", 9).id(3, 1424975114506175099L);
        entityBuilder.property("postName", 9).id(4, 6208308737175449929L);
        entityBuilder.property("typeId", 9).id(5, 7887001536826648944L);
        entityBuilder.property("title", 9).id(6, 670600385258401988L);
        entityBuilder.property("marker", 9).id(7, 3124509286925137781L);
        entityBuilder.property("status", 9).id(8, 6397099804383936322L);
        // itemType is the int field. Like Module's icon and boolean fields it carries flags(4),
        // which no String property here has.
        entityBuilder.property("itemType", 5).id(9, 6475068722520994794L).flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityDbMsyType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbMsyType");
        entityBuilder.id(5, 6279765337552836042L).lastPropertyId(4, 5884274390404422246L);
        entityBuilder.property("tableID", 6).id(1, 4060612134340927019L).flags(1);
        entityBuilder.property("code", 9).id(2, 2480546974776836038L);
        entityBuilder.property("name", 9).id(3, 8025634278166375204L);
        entityBuilder.property("type", 9).id(4, 5884274390404422246L);
        entityBuilder.entityDone();
    }

    public static void buildEntityDbTier(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTier");
        entityBuilder.id(2, 4248328534879468573L).lastPropertyId(6, 4038313625131031470L);
        entityBuilder.property("tableID", 6).id(1, 2092053669315178169L).flags(1);
        entityBuilder.property("uuId", 9).id(2, 2311056958049050995L);
        entityBuilder.property("lineName", 9).id(3, 1949361591164161324L);
        entityBuilder.property("lineId", 9).id(4, 4269691582472575640L);
        entityBuilder.property("label", 9).id(5, 6647644003238237859L);
        entityBuilder.property("groupId", 9).id(6, 4038313625131031470L);
        entityBuilder.entityDone();
    }

    public static void buildEntityDbToken(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbToken");
        entityBuilder.id(6, 14796600418042453L).lastPropertyId(5, 2643322157796045331L);
        entityBuilder.property("tableID", 6).id(1, 3422630140162910711L).flags(1);
        entityBuilder.property("access_token", 9).id(2, 7526966916872333756L);
        entityBuilder.property("token_type", 9).id(3, 3850087469024635197L);
        entityBuilder.property("refresh_token", 9).id(4, 2721448397753678144L);
        entityBuilder.property("scope", 9).id(5, 2643322157796045331L);
        entityBuilder.entityDone();
    }

    public static void buildEntityModule(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Module");
        entityBuilder.id(1, 4464031420896484068L).lastPropertyId(13, 2085488734135203809L);
        // Module alone sets entity-level flags. Its ID property is named id with flags(129), not
        // tableID with flags(1) as in the other five entities.
        entityBuilder.flags(1);
        // Property IDs 1 to 13 here are the same IDs Module_ passes to each Property, and
        // ModuleCursor uses them as write keys.
        entityBuilder.property("id", 6).id(1, 1501936886861391666L).flags(129);
        entityBuilder.property("uuid", 9).id(2, 8928707468131814145L);
        entityBuilder.property("appId", 9).id(3, 3036525501934126388L);
        entityBuilder.property("menuCode", 9).id(4, 5256404032852681279L);
        entityBuilder.property("menuName", 9).id(5, 1755450435382119471L);
        entityBuilder.property("displayOrder", 9).id(6, 3367310460483498250L);
        entityBuilder.property("type", 9).id(7, 4074354231394807366L);
        entityBuilder.property("text", 9).id(8, 3195818271871143641L);
        entityBuilder.property("icon", 5).id(9, 3082909881630499890L).flags(4);
        entityBuilder.property("userId", 9).id(10, 7774607423728127783L);
        entityBuilder.property("drage", 1).id(11, 6108601771388767451L).flags(4);
        entityBuilder.property("isSelected", 1).id(12, 4071797949046610327L).flags(4);

        entityBuilder.property("isFrequentUsed", 1).id(13, 2085488734135203809L).flags(4);
        entityBuilder.entityDone();
    }

    public static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        // User's thirteen properties mirror User_ field for field: tableID is ID 1, and grey is ID
        // 13, which also matches lastPropertyId.
        entityBuilder.id(4, 8622635595630680026L).lastPropertyId(13, 435497018726424892L);
        entityBuilder.property("tableID", 6).id(1, 2406413756763725807L).flags(1);
        entityBuilder.property("loginName", 9).id(2, 4268904228363281125L);
        entityBuilder.property("loginPwd", 9).id(3, 6710838403258207262L);
        entityBuilder.property("userName", 9).id(4, 27221021479800920L);
        entityBuilder.property("accountName", 9).id(5, 5140426777300033125L);
        entityBuilder.property("userId", 9).id(6, 5027722515637565042L);
        entityBuilder.property("corpId", 9).id(7, 8980526435816785435L);
        entityBuilder.property("userImg", 9).id(8, 2074114317746364211L);
        entityBuilder.property("emplId", 9).id(9, 8237267962102597608L);
        entityBuilder.property("emplName", 9).id(10, 7031005461084703022L);
        entityBuilder.property("emplpostName", 9).id(11, 7140261471968355517L);
        entityBuilder.property("workNo", 9).id(12, 2441302977518101798L);
        entityBuilder.property("grey", 9).id(13, 435497018726424892L);
        entityBuilder.entityDone();
    }
}
