/*
 * Writes FullscreenViewedInfo entities, an int count plus a FullscreenViewedSentList, into
 * ObjectBox. The list is not stored directly. put turns it into a String with a
 * FullscreenViewedSentListConverter held by this cursor, sends the string and the count in one
 * native call, and then copies the assigned id onto the entity.
 */
package com.zennolor.twosteps.ads;

import com.zennolor.twosteps.database.FullscreenViewedSentListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor for the {@link FullscreenViewedInfo} entity.
 */
public final class FullscreenViewedInfoCursor extends Cursor<FullscreenViewedInfo> {
    private final static FullscreenViewedInfo_.FullscreenViewedInfoIdGetter ID_GETTER =
            FullscreenViewedInfo_.__ID_GETTER;
    
    private final static int __ID_count = FullscreenViewedInfo_.count.id;
    private final static int __ID_sentList = FullscreenViewedInfo_.sentList.id;

    static final class Factory implements CursorFactory<FullscreenViewedInfo> {
        @Override
        public Cursor<FullscreenViewedInfo> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new FullscreenViewedInfoCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(FullscreenViewedInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given FullscreenViewedInfo in the database, using the cursor.
     */
    @Override
    public long put(FullscreenViewedInfo entity) {
        FullscreenViewedSentList sentListVal = entity.getSentList();
        // A null list gets property id 0, which leaves the string slot unused. The converter is
        // then skipped and null is passed instead.
        int __id3 = sentListVal != null ? __ID_sentList : 0;
        String sentList = __id3 != 0 ? sentListConverter.convertToDatabaseValue(sentListVal) : null;
        // The first of the four string id/value pairs carries sentList, and the int count takes a
        // later slot. All remaining slots are zeros or nulls.
        long __assignedId =
                collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, sentList, 0, null, 0, null, 0, null, __ID_count, entity.getCount(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * One converter per cursor, reused by every put on that cursor.
     */
    private final FullscreenViewedSentListConverter sentListConverter = new FullscreenViewedSentListConverter();

    public FullscreenViewedInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FullscreenViewedInfo_.__INSTANCE, boxStore);
    }
}
