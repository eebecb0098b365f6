/*
 * Describes the stored BranchReferringParams entity to ObjectBox: its entity id and names, one
 * Property per stored field, which property is the id, and how to create cursors and read ids. The
 * store reaches this description through the EntityInfo getters, while queries and the cursor
 * class use the static Property fields directly. Each Property carries an ordinal that matches its
 * index in __ALL_PROPERTIES and a property id one higher than that ordinal. Reordering or
 * inserting fields therefore means updating both numbers and the array together.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BranchReferringParams_ implements EntityInfo<BranchReferringParams> {

    public static final String __DB_NAME = "BranchReferringParams";

    public static final int __ENTITY_ID = 43;

    public static final String __ENTITY_NAME = "BranchReferringParams";

    public static final Class<BranchReferringParams> __ENTITY_CLASS = BranchReferringParams.class;

    @Internal
    public static final CursorFactory<BranchReferringParams> __CURSOR_FACTORY = new BranchReferringParamsCursor.Factory();

    @Internal
    static final BranchReferringParamsIdGetter __ID_GETTER = new BranchReferringParamsIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because static fields initialise in
     * textual order and every Property constructor receives it; placed lower, each Property would
     * be built with null.
     */
    public final static BranchReferringParams_ __INSTANCE = new BranchReferringParams_();

    /**
     * Ordinal 0, property id 1; the true flag marks this long field as the entity's id, and
     * __ID_PROPERTY points back to it.
     */
    public final static Property<BranchReferringParams> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BranchReferringParams> p = new Property<>(__INSTANCE, 1, 2, String.class, "p");

    public final static Property<BranchReferringParams> advertising_partner_name = new Property<>(__INSTANCE, 2, 3, String.class, "advertising_partner_name");

    public final static Property<BranchReferringParams> referrer = new Property<>(__INSTANCE, 3, 4, String.class, "referrer");

    public final static Property<BranchReferringParams> click_timestamp = new Property<>(__INSTANCE, 4, 5, long.class, "click_timestamp");

    public final static Property<BranchReferringParams> feature = new Property<>(__INSTANCE, 5, 6, String.class, "feature");

    public final static Property<BranchReferringParams> match_guaranteed = new Property<>(__INSTANCE, 6, 7, boolean.class, "match_guaranteed");

    public final static Property<BranchReferringParams> link_title = new Property<>(__INSTANCE, 7, 8, String.class, "link_title");

    public final static Property<BranchReferringParams> clicked_branch_link = new Property<>(__INSTANCE, 8, 9, boolean.class, "clicked_branch_link");

    public final static Property<BranchReferringParams> one_time_use = new Property<>(__INSTANCE, 9, 10, boolean.class, "one_time_use");

    public final static Property<BranchReferringParams> idValue = new Property<>(__INSTANCE, 10, 11, String.class, "idValue");

    public final static Property<BranchReferringParams> branch_ad_format = new Property<>(__INSTANCE, 11, 12, String.class, "branch_ad_format");

    public final static Property<BranchReferringParams> referring_link = new Property<>(__INSTANCE, 12, 13, String.class, "referring_link");

    public final static Property<BranchReferringParams> channel = new Property<>(__INSTANCE, 13, 14, String.class, "channel");

    /**
     * The array order follows the ordinals, from id at index 0 to channel at index 13, fourteen
     * entries in all; a new field must be added here at the index matching its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BranchReferringParams>[] __ALL_PROPERTIES = new Property[]{
            id,
            p,
            advertising_partner_name,
            referrer,
            click_timestamp,
            feature,
            match_guaranteed,
            link_title,
            clicked_branch_link,
            one_time_use,
            idValue,
            branch_ad_format,
            referring_link,
            channel
    };

    public final static Property<BranchReferringParams> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // Returns a literal rather than __ENTITY_NAME, so a rename must change both places to keep
        // them equal.
        return "BranchReferringParams";
    }

    @Override
    public String getDbName() {
        return "BranchReferringParams";
    }

    @Override
    public Class<BranchReferringParams> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The literal 43 must stay equal to __ENTITY_ID.
        return 43;
    }

    @Override
    public Property<BranchReferringParams>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BranchReferringParams> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BranchReferringParams> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BranchReferringParams> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Reads the id straight from the entity's getter, so whatever getId returns is what the store
     * sees; passing null throws a NullPointerException here.
     */
    @Internal
    static final class BranchReferringParamsIdGetter implements IdGetter<BranchReferringParams> {


        @Override
        public long getId(BranchReferringParams object) {
            return object.getId();
        }
    }
}
