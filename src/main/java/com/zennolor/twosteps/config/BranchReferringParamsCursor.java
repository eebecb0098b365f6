/*
 * Saves BranchReferringParams objects in an ObjectBox store. put has more string properties than
 * one native call can carry, so it streams them over two four-string calls and then a final mixed
 * call that also sends the numeric values and the id. The id returned by that last call is written
 * back onto the entity. The nested Factory lets the store build a cursor per transaction, with
 * BranchReferringParams_ supplying the property ids and id getter.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for BranchReferringParams. Do not change.
 */
public final class BranchReferringParamsCursor extends Cursor<BranchReferringParams> {
    // TODO Consider static import of BranchReferringParams_
    private final static BranchReferringParams_.BranchReferringParamsIdGetter ID_GETTER = BranchReferringParams_.__ID_GETTER;

    /**
     * Property ids cached from BranchReferringParams_ when the class loads; put uses them to tag
     * each value slot.
     */
    private final static int __ID_p = BranchReferringParams_.p.id;
    private final static int __ID_advertising_partner_name = BranchReferringParams_.advertising_partner_name.id;
    private final static int __ID_referrer = BranchReferringParams_.referrer.id;
    private final static int __ID_click_timestamp = BranchReferringParams_.click_timestamp.id;
    private final static int __ID_feature = BranchReferringParams_.feature.id;
    private final static int __ID_match_guaranteed = BranchReferringParams_.match_guaranteed.id;
    private final static int __ID_link_title = BranchReferringParams_.link_title.id;
    private final static int __ID_clicked_branch_link = BranchReferringParams_.clicked_branch_link.id;
    private final static int __ID_one_time_use = BranchReferringParams_.one_time_use.id;
    private final static int __ID_idValue = BranchReferringParams_.idValue.id;
    private final static int __ID_branch_ad_format = BranchReferringParams_.branch_ad_format.id;
    private final static int __ID_referring_link = BranchReferringParams_.referring_link.id;
    private final static int __ID_channel = BranchReferringParams_.channel.id;

    public BranchReferringParamsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BranchReferringParams_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BranchReferringParams entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BranchReferringParams entity) {
        String p = entity.getP();
        // The same pattern repeats for every string: a null value is paired with id 0, which marks
        // its slot unused so the property is not written.
        int __id1 = p != null ? __ID_p : 0;
        String advertising_partner_name = entity.getAdvertising_partner_name();
        int __id2 = advertising_partner_name != null ? __ID_advertising_partner_name : 0;
        String referrer = entity.getReferrer();
        int __id3 = referrer != null ? __ID_referrer : 0;
        String feature = entity.getFeature();
        int __id5 = feature != null ? __ID_feature : 0;

        // First of three calls. Flag 1 starts the put, and the key is 0 because the id is only
        // passed on the final call. Nine strings exist in total, so four go here, four in the next
        // call, and channel goes in the last one.
        collect400000(cursor, 0, 1,
                __id1, p, __id2, advertising_partner_name,
                __id3, referrer, __id5, feature);

        String link_title = entity.getLink_title();
        int __id7 = link_title != null ? __ID_link_title : 0;
        String idValue = entity.getIdValue();
        int __id11 = idValue != null ? __ID_idValue : 0;
        String branch_ad_format = entity.getBranch_ad_format();
        int __id12 = branch_ad_format != null ? __ID_branch_ad_format : 0;
        String referring_link = entity.getReferring_link();
        int __id13 = referring_link != null ? __ID_referring_link : 0;

        // Middle call with flag 0: it adds four more strings to the put already started, without
        // starting or finishing it.
        collect400000(cursor, 0, 0,
                __id7, link_title, __id11, idValue,
                __id12, branch_ad_format, __id13, referring_link);

        String channel = entity.getChannel();
        int __id8 = channel != null ? __ID_channel : 0;

        // Flag 2 completes the put and passes the entity id, so the returned id comes only from
        // this call. channel takes the first string slot. click_timestamp and the three booleans,
        // sent as 1 or 0, fill the next four numeric slots: three long slots, then the first int
        // slot. Every other slot has id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id8, channel, 0, null, 0, null, 0, null,
                __ID_click_timestamp, entity.getClick_timestamp(), __ID_match_guaranteed, entity.getMatch_guaranteed() ? 1 : 0, __ID_clicked_branch_link, entity.getClicked_branch_link() ? 1 : 0, __ID_one_time_use, entity.getOne_time_use() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // An entity put with id 0 keeps the id the store assigned, so a later put updates it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<BranchReferringParams> {
        public Cursor<BranchReferringParams> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BranchReferringParamsCursor(tx, cursor, boxStore);
        }
    }
}
