/*
 * Writes ApplovinMaxInitSettings objects into an ObjectBox store through the native cursor handle
 * that a transaction supplies. The Factory builds cursors for the store, and getId reads the key
 * through the id getter shared with ApplovinMaxInitSettings_. put sends the three ad unit strings
 * in one native call, then copies the id the store returns back into the object.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link ApplovinMaxInitSettings}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class ApplovinMaxInitSettingsCursor extends Cursor<ApplovinMaxInitSettings> {
  /**
   * Taken from ApplovinMaxInitSettings_, so the metadata class and this cursor read an object's
   * key the same way.
   */
  private static final ApplovinMaxInitSettings_.ApplovinMaxInitSettingsIdGetter ID_GETTER = ApplovinMaxInitSettings_.__ID_GETTER;

  /**
   * Property ids are read once, when the class loads; put pairs each value with its id so the
   * store knows which property the value fills.
   */
  private static final int __ID_bannerAdUnitId = ApplovinMaxInitSettings_.bannerAdUnitId.id;
  private static final int __ID_interstitialAdUnitId = ApplovinMaxInitSettings_.interstitialAdUnitId.id;
  private static final int __ID_rewardedVideoAdUnitId = ApplovinMaxInitSettings_.rewardedVideoAdUnitId.id;

  public ApplovinMaxInitSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ApplovinMaxInitSettings_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ApplovinMaxInitSettings entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ApplovinMaxInitSettings entity) {
    String bannerAdUnitId = entity.getBannerAdUnitId();
    // A null string is paired with property id 0, which makes the native call skip that slot, so
    // nothing is stored for it. For example, with banner "a" and interstitial null, __id1 is 2 and
    // __id2 is 0.
    int __id1 = bannerAdUnitId != null ? __ID_bannerAdUnitId : 0;
    String interstitialAdUnitId = entity.getInterstitialAdUnitId();
    int __id2 = interstitialAdUnitId != null ? __ID_interstitialAdUnitId : 0;
    String rewardedVideoAdUnitId = entity.getRewardedVideoAdUnitId();
    int __id3 = rewardedVideoAdUnitId != null ? __ID_rewardedVideoAdUnitId : 0;

    // single put call: flags 3 mark it as both first and complete
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id1, bannerAdUnitId,
        __id2, interstitialAdUnitId,
        __id3, rewardedVideoAdUnitId,
        0, null,
        0, 0,
        0, 0,0, 0,
        0, 0,
        0, 0,
        0,  0,
        0, 0,
        0,0);
    // With this write-back, an object that was put with id 0 now holds its stored key, so a later
    // put of the same object targets that record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<ApplovinMaxInitSettings> {
    @Override
    public Cursor<ApplovinMaxInitSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ApplovinMaxInitSettingsCursor(tx, cursor, boxStore);
    }
  }
}
