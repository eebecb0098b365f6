/*
 * Writes OwnProfile objects to ObjectBox. put converts each object-typed field (profile, form,
 * dating filter, photos, gifts, notifications, ad tab info) to a String with its own converter,
 * then passes every value to the native cursor across five collect calls. The first call uses
 * PUT_FLAG_FIRST, the middle three use flag 0, and the last passes the entity ID with
 * PUT_FLAG_COMPLETE and returns the stored ID. The calls must keep this order, since only the
 * first opens the write and only the last completes it. Booleans are sent as 1 or 0.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.AdTabInfoConverter;
import com.zennolor.twosteps.database.DatingFilterConverter;
import com.zennolor.twosteps.database.FormConverter;
import com.zennolor.twosteps.database.GiftsConverter;
import com.zennolor.twosteps.database.NotificationsConverter;
import com.zennolor.twosteps.database.PhotosConverter;
import com.zennolor.twosteps.database.UserProfileConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "OwnProfile".
 */
public final class OwnProfileCursor extends Cursor<OwnProfile> {
    private final static OwnProfile_.OwnProfileIdGetter ID_GETTER = OwnProfile_.__ID_GETTER;

    /**
     * Property IDs cached from OwnProfile_ at class load; each one names the column a collect call
     * fills.
     */
    private final static int __ID_profile = OwnProfile_.profile.id;
    private final static int __ID_form = OwnProfile_.form.id;
    private final static int __ID_dating = OwnProfile_.dating.id;
    private final static int __ID_photos = OwnProfile_.photos.id;
    private final static int __ID_gifts = OwnProfile_.gifts.id;
    private final static int __ID_invisible = OwnProfile_.invisible.id;
    private final static int __ID_noviceLikes = OwnProfile_.noviceLikes.id;
    private final static int __ID_notifications = OwnProfile_.notifications.id;
    private final static int __ID_canBecomeLeader = OwnProfile_.canBecomeLeader.id;
    private final static int __ID_emailGrabbed = OwnProfile_.emailGrabbed.id;
    private final static int __ID_emailConfirmed = OwnProfile_.emailConfirmed.id;
    private final static int __ID_editor = OwnProfile_.editor.id;
    private final static int __ID_paid = OwnProfile_.paid.id;
    private final static int __ID_xstatus = OwnProfile_.xstatus.id;
    private final static int __ID_showAd = OwnProfile_.showAd.id;
    private final static int __ID_canInvite = OwnProfile_.canInvite.id;
    private final static int __ID_notificationToken = OwnProfile_.notificationToken.id;
    private final static int __ID_email = OwnProfile_.email.id;
    private final static int __ID_isFromEu = OwnProfile_.isFromEu.id;
    private final static int __ID_personalAdsAvailable = OwnProfile_.personalAdsAvailable.id;
    private final static int __ID_adTabInfo = OwnProfile_.adTabInfo.id;
    private final static int __ID_isPendingVip = OwnProfile_.isPendingVip.id;

    /**
     * Each cursor owns one converter per object-typed field, reused across puts; a converter runs
     * only when its value is non-null.
     */
    private final UserProfileConverter profileConverter = new UserProfileConverter();
    private final FormConverter formConverter = new FormConverter();
    private final DatingFilterConverter datingConverter = new DatingFilterConverter();
    private final PhotosConverter photosConverter = new PhotosConverter();
    private final GiftsConverter giftsConverter = new GiftsConverter();
    private final NotificationsConverter notificationsConverter = new NotificationsConverter();
    private final AdTabInfoConverter adTabInfoConverter = new AdTabInfoConverter();

    public OwnProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OwnProfile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OwnProfile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @see Cursor#put(Object)
     * @return The ID of the entity put. If it was an insert, a new ID is available from the given entity object.
     */

    @Override
    public long put(OwnProfile entity) {
        UserProfile profileValue = entity.getProfile();
        int __id1 = profileValue != null ? __ID_profile : 0;
        // A null value gives ID 0 and skips conversion; for example, an entity without photos
        // sends __id4 as 0, so the photos column is not written.
        String profile = __id1 != 0 ? profileConverter.convertToDatabaseValue(profileValue) : null;
        Form formValue = entity.getForm();
        int __id2 = formValue != null ? __ID_form : 0;
        String form = __id2 != 0 ? formConverter.convertToDatabaseValue(formValue) : null;
        DatingFilter datingValue = entity.getDating();
        int __id3 = datingValue != null ? __ID_dating : 0;
        String dating = __id3 != 0 ? datingConverter.convertToDatabaseValue(datingValue) : null;
        Photos photosValue = entity.getPhotos();
        int __id4 = photosValue != null ? __ID_photos : 0;
        String photos = __id4 != 0 ? photosConverter.convertToDatabaseValue(photosValue) : null;

        // First batch: four converted strings, with PUT_FLAG_FIRST opening the write. Key 0
        // because the ID goes only in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, __id1 != 0 ? profile : null, __id2, __id2 != 0 ? form : null, __id3, __id3 != 0 ? dating : null, __id4, __id4 != 0 ? photos : null);

        Gifts giftsValue = entity.getGifts();
        int __id5 = giftsValue != null ? __ID_gifts : 0;
        String gifts = __id5 != 0 ? giftsConverter.convertToDatabaseValue(giftsValue) : null;
        Notifications notificationsValue = entity.getNotifications();
        int __id6 = notificationsValue != null ? __ID_notifications : 0;
        String notifications = __id6 != 0 ? notificationsConverter.convertToDatabaseValue(notificationsValue) : null;
        // Plain strings need no converter, only the null check that decides whether their slot is
        // written.
        String notificationToken = entity.getNotificationToken();
        int __id7 = notificationToken != null ? __ID_notificationToken : 0;
        String email = entity.getEmail();
        int __id8 = email != null ? __ID_email : 0;

        // Second batch of four strings; flag 0 continues the write opened above.
        collect400000(cursor, 0, 0,
                __id5, __id5 != 0 ? gifts : null, __id6, __id6 != 0 ? notifications : null, __id7, __id7 != 0 ? notificationToken : null, __id8, __id8 != 0 ? email : null);

        AdTabInfo adTabInfoValue = entity.getAdTabInfo();
        int __id9 = adTabInfoValue != null ? __ID_adTabInfo : 0;
        String adTabInfo = __id9 != 0 ? adTabInfoConverter.convertToDatabaseValue(adTabInfoValue) : null;

        // Only the first string slot is used here, and the other string and byte-array slots are
        // empty. xstatus goes into a numeric slot, and six booleans follow as 1 or 0; for example,
        // invisible true sends 1 and false sends 0. The trailing zero pairs are unused slots.
        collect313311(cursor, 0, 0,
                __id9, __id9 != 0 ? adTabInfo : null, 0, null, 0, null, 0, null,
                __ID_xstatus, entity.getXstatus(),
                __ID_invisible, entity.getInvisible() ? 1 : 0,
                __ID_noviceLikes, entity.getNoviceLikes() ? 1 : 0,
                __ID_canBecomeLeader, entity.getCanBecomeLeader() ? 1 : 0,
                __ID_emailGrabbed, entity.getEmailGrabbed() ? 1 : 0,
                __ID_emailConfirmed, entity.getEmailConfirmed() ? 1 : 0,
                0, 0, 0, 0);

        // Four more booleans in a numeric-only call, still with flag 0, so the write stays open.
        collect004000(cursor, 0, 0,
                __ID_editor, entity.getEditor() ? 1 : 0,
                __ID_paid, entity.getPaid() ? 1 : 0,
                __ID_showAd, entity.getShowAd() ? 1 : 0,
                __ID_canInvite, entity.getCanInvite() ? 1 : 0);

        // Last three booleans plus the entity ID. PUT_FLAG_COMPLETE finishes the object, and the
        // returned value is the stored ID, newly assigned if the entity's ID was 0; the final 0, 0
        // pair is an unused slot.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_isFromEu, entity.isFromEu() ? 1 : 0,
                __ID_personalAdsAvailable, entity.getPersonalAdsAvailable() ? 1 : 0,
                __ID_isPendingVip, entity.isPendingVip() ? 1 : 0,
                0, 0);
        // Storing the ID back on the entity makes a later put update this row instead of adding a
        // new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Registered through OwnProfile_; the store calls it to build this cursor for a transaction.
     */
    static final class Factory implements CursorFactory<OwnProfile> {
        @Override
        @SuppressWarnings("unchecked")
        public Cursor<OwnProfile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OwnProfileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
