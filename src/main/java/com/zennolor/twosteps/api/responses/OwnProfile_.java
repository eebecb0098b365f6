/*
 * Describes the OwnProfile entity to ObjectBox. The static fields name the entity, give its id and
 * define its 23 columns, and the EntityInfo methods hand those same objects back to the store.
 * Each Property ties a field of OwnProfile to a column by ordinal and property id. Fields that
 * hold nested objects are stored as String columns and converted to and from their object types by
 * the named converter classes, while the flags, the int and the plain strings are stored directly.
 * Static fields initialise top to bottom, so __INSTANCE has to exist before the properties that
 * pass it in.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OwnProfile_ implements EntityInfo<OwnProfile> {

    @SuppressWarnings("unchecked")
    public static final Class<OwnProfile> __ENTITY_CLASS = OwnProfile.class;
    public static final String __ENTITY_NAME = "OwnProfile";
    /**
     * Entity id as known to the store. getEntityId returns the same number as a literal, so the
     * two have to be changed together.
     */
    public static final int __ENTITY_ID = 20;
    public static final String __DB_NAME = "OwnProfile";
    /**
     * Factory the store uses to create the cursors that read and write OwnProfile rows inside a
     * transaction.
     */
    public static final CursorFactory<OwnProfile> __CURSOR_FACTORY = new OwnProfileCursor.Factory();
    static final OwnProfileIdGetter __ID_GETTER = new OwnProfileIdGetter();
    /**
     * Shared singleton that every Property below takes as its owning entity. Because static fields
     * initialise in order, it is declared before them, and moving it below would hand the
     * properties a null owner.
     */
    public static final OwnProfile_ __INSTANCE = new OwnProfile_();

// Properties for entity "OwnProfile"
    public static final io.objectbox.Property<OwnProfile> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true,"id");
    /**
     * In each Property the first number is the ordinal, which matches the position in
     * __ALL_PROPERTIES, and the second is the property id. The column type here is String, and the
     * last two arguments name the converter and the UserProfile type it produces.
     */
    public static final io.objectbox.Property<OwnProfile> profile = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "profile",false,"profile", com.zennolor.twosteps.database.UserProfileConverter.class, UserProfile.class);
    public static final io.objectbox.Property<OwnProfile> form = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "form",false,"form", com.zennolor.twosteps.database.FormConverter.class, Form.class);
    public static final io.objectbox.Property<OwnProfile> dating = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "dating",false,"dating", com.zennolor.twosteps.database.DatingFilterConverter.class, DatingFilter.class);
    public static final io.objectbox.Property<OwnProfile> photos = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "photos",false,"photos", com.zennolor.twosteps.database.PhotosConverter.class, Photos.class);
    public static final io.objectbox.Property<OwnProfile> gifts = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "gifts",false,"gifts", com.zennolor.twosteps.database.GiftsConverter.class, Gifts.class);
    /**
     * Properties built without converter arguments store the field's own type directly, here a
     * boolean.
     */
    public static final io.objectbox.Property<OwnProfile> invisible = new io.objectbox.Property<>(__INSTANCE, 6, 7, boolean.class, "invisible");
    public static final io.objectbox.Property<OwnProfile> noviceLikes = new io.objectbox.Property<>(__INSTANCE, 7, 8, boolean.class, "noviceLikes");
    public static final io.objectbox.Property<OwnProfile> notifications = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "notifications",false,"notifications", com.zennolor.twosteps.database.NotificationsConverter.class, Notifications.class);
    public static final io.objectbox.Property<OwnProfile> canBecomeLeader = new io.objectbox.Property<>(__INSTANCE, 9, 10, boolean.class, "canBecomeLeader");
    public static final io.objectbox.Property<OwnProfile> emailGrabbed = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "emailGrabbed");
    public static final io.objectbox.Property<OwnProfile> emailConfirmed = new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "emailConfirmed");
    public static final io.objectbox.Property<OwnProfile> editor = new io.objectbox.Property<>(__INSTANCE, 12, 13, boolean.class, "editor");
    public static final io.objectbox.Property<OwnProfile> paid = new io.objectbox.Property<>(__INSTANCE, 13, 14, boolean.class, "paid");
    /**
     * The only int column in the entity.
     */
    public static final io.objectbox.Property<OwnProfile> xstatus = new io.objectbox.Property<>(__INSTANCE, 14, 15, int.class, "xstatus");
    public static final io.objectbox.Property<OwnProfile> showAd = new io.objectbox.Property<>(__INSTANCE, 15, 16, boolean.class, "showAd");
    public static final io.objectbox.Property<OwnProfile> canInvite = new io.objectbox.Property<>(__INSTANCE, 16, 17, boolean.class, "canInvite");
    /**
     * notificationToken and email are plain String columns with no converter, unlike the earlier
     * String columns that carry converted objects.
     */
    public static final io.objectbox.Property<OwnProfile> notificationToken = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "notificationToken");
    public static final io.objectbox.Property<OwnProfile> email = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "email");
    public static final io.objectbox.Property<OwnProfile> isFromEu = new io.objectbox.Property<>(__INSTANCE, 19, 20, boolean.class, "isFromEu");
    public static final io.objectbox.Property<OwnProfile> personalAdsAvailable = new io.objectbox.Property<>(__INSTANCE, 20, 21, boolean.class, "personalAdsAvailable");
    public static final io.objectbox.Property<OwnProfile> adTabInfo = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "adTabInfo", false,"adTabInfo", com.zennolor.twosteps.database.AdTabInfoConverter.class, AdTabInfo.class);
    /**
     * Last entry: ordinal 22, property id 23. Every property keeps its ordinal one below its
     * property id, so a new one would take 23 and 24 and also needs appending to __ALL_PROPERTIES.
     */
    public static final io.objectbox.Property<OwnProfile> isPendingVip = new io.objectbox.Property<>(__INSTANCE, 22, 23, boolean.class, "isPendingVip");

    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i, from id at 0 to
     * isPendingVip at 22.
     */
    @SuppressWarnings("unchecked") public static final io.objectbox.Property<OwnProfile>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        profile,
        form,
        dating,
        photos,
        gifts,
        invisible,
        noviceLikes,
        notifications,
        canBecomeLeader,
        emailGrabbed,
        emailConfirmed,
        editor,
        paid,
        xstatus,
        showAd,
        canInvite,
        notificationToken,
        email,
        isFromEu,
        personalAdsAvailable,
        adTabInfo,
        isPendingVip
    };
    /**
     * The key column, and the only property built with the id flag set to true.
     */
    public static final io.objectbox.Property<OwnProfile> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
     public int getEntityId() {
        // Literal copy of __ENTITY_ID.
        return 20;
    }

    @Override
    public Class<OwnProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<OwnProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<OwnProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OwnProfile> getIdGetter() {
         return __ID_GETTER;
    }

    @Override
    public CursorFactory<OwnProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key through OwnProfile.getId, so passing a null object throws
     * NullPointerException.
     */
    static final class OwnProfileIdGetter implements IdGetter<OwnProfile> {
        @Override
        public long getId(OwnProfile object) {
            return object.getId();
        }
    }

}
