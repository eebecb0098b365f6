/*
 * Writes ApiLinks objects to an ObjectBox store. put spreads the nine data fields across three
 * native calls that build one pending record. The first call, flagged first, sends the converted
 * scruffyLinks and three URL strings. The second sends four app id strings. The last, flagged
 * complete, sends vkAppId together with the entity id and returns the assigned id. Only this final
 * result is used, and it is written back to the entity.
 */
package com.zennolor.twosteps.utils.extensions;

import com.zennolor.twosteps.database.LinksConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ApiLinksCursor extends Cursor<ApiLinks> {
    private final static ApiLinks_.ApiLinksIdGetter ID_GETTER = ApiLinks_.__ID_GETTER;

    @Internal
    static final class Factory implements CursorFactory<ApiLinks> {
        public Cursor<ApiLinks> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ApiLinksCursor(tx, cursor, boxStoreForEntities);
        }
    }

    @Internal
    private final static int __ID_scruffyLinks = ApiLinks_.scruffyLinks.id;
    @Internal
    private final static int __ID_httpsLink = ApiLinks_.httpsLink.id;
    @Internal
    private final static int __ID_uploadPhotosLink = ApiLinks_.uploadPhotosLink.id;
    @Internal
    private final static int __ID_statisticsUrl = ApiLinks_.statisticsUrl.id;
    @Internal
    private final static int __ID_fbAppId = ApiLinks_.fbAppId.id;
    @Internal
    private final static int __ID_gpAppId = ApiLinks_.gpAppId.id;
    @Internal
    private final static int __ID_okAppId = ApiLinks_.okAppId.id;
    @Internal
    private final static int __ID_okPublicKey = ApiLinks_.okPublicKey.id;
    @Internal
    private final static int __ID_vkAppId = ApiLinks_.vkAppId.id;

    /**
     * Each cursor has its own converter, which turns the Links object into the String stored in
     * the scruffyLinks property.
     */
    private final LinksConverter scruffyLinksConverter = new LinksConverter();

    public ApiLinksCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ApiLinks_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ApiLinks entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ApiLinks entity) {
        Links scruffyLinks = entity.getScruffyLinks();
        int __id1 = scruffyLinks != null ? __ID_scruffyLinks : 0;
        // The converter runs only when scruffyLinks is non-null, because a zero __id1 already
        // marks the slot as empty; a null Links is never passed to it.
        String scruffyLinksLink = __id1 != 0 ? scruffyLinksConverter.convertToDatabaseValue(scruffyLinks) : null;
        String httpsLink = entity.getHttpsLink();
        int __id3 = httpsLink != null ? __ID_httpsLink : 0;
        String uploadPhotosLink = entity.getUploadPhotosLink();
        int __id4 = uploadPhotosLink != null ? __ID_uploadPhotosLink : 0;
        String statisticsUrl = entity.getStatisticsUrl();
        int __id5 = statisticsUrl != null ? __ID_statisticsUrl : 0;

        // One collect400000 call holds four string pairs, so the nine values need three calls.
        // This first call passes entity id 0 and PUT_FLAG_FIRST to open the record, and its return
        // value is ignored.
        collect400000(cursor, 0, PUT_FLAG_FIRST,         __id1, scruffyLinksLink,
                __id3, httpsLink, __id4, uploadPhotosLink,
                __id5, statisticsUrl);

        String fbAppId = entity.getFbAppId();
        int __id7 = fbAppId != null ? __ID_fbAppId : 0;
        String gpAppId = entity.getGpAppId();
        int __id8 = gpAppId != null ? __ID_gpAppId : 0;
        String okAppId = entity.getOkAppId();
        int __id9 = okAppId != null ? __ID_okAppId : 0;
        String okPublicKey = entity.getOkPublicKey();
        int __id10 = okPublicKey != null ? __ID_okPublicKey : 0;
        // The middle call has no flags, so it neither opens nor completes the record. It must run
        // between the first and the last call.
        collect400000(cursor, 0, 0,
                __id7, fbAppId, __id8, gpAppId,
                __id9, okAppId, __id10, okPublicKey);

        String vkAppId = entity.getVkAppId();
        int __id11 = vkAppId != null ? __ID_vkAppId : 0;

        // PUT_FLAG_COMPLETE closes the record with the real entity id. vkAppId fills the first
        // string slot, and every other slot is padded with id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id11, vkAppId,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;
    }
}
