/*
 * Writes MopubInitSettings objects to ObjectBox. put reads the three String ad unit ids and hands
 * them, together with the object's id, to one native collect call that fills all three string
 * slots. The property ids are copied from MopubInitSettings_ into static fields once, and Factory
 * lets the store build this cursor for each transaction.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "MopubInitSettings" entity.
 */
public final class MopubInitSettingsCursor extends Cursor<MopubInitSettings> {
  private static final MopubInitSettings_.MopubInitSettingsIdGetter ID_GETTER = MopubInitSettings_.__ID_GETTER;

  private static final int __ID_bannerAdUnitId = MopubInitSettings_.bannerAdUnitId.id;
  private static final int __ID_interstitialAdUnitId = MopubInitSettings_.interstitialAdUnitId.id;
  private static final int __ID_rewardedVideoAdUnitId = MopubInitSettings_.rewardedVideoAdUnitId.id;

  public MopubInitSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MopubInitSettings_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MopubInitSettings entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public long put(MopubInitSettings entity) {
    String bannerAdUnitId = entity.getBannerAdUnitId();
    // Each string is paired with its property id, or with 0 when it is null, and id 0 tells the
    // native side to skip the slot. For example, a null interstitialAdUnitId with the other two
    // set stores only the banner and rewarded values.
    int __id = bannerAdUnitId != null ? __ID_bannerAdUnitId : 0;
    String interstitialAdUnitId = entity.getInterstitialAdUnitId();
    int __id2 = interstitialAdUnitId != null ? __ID_interstitialAdUnitId : 0;
    String rewardedVideoAdUnitId = entity.getRewardedVideoAdUnitId();
    int __id3 = rewardedVideoAdUnitId != null ? __ID_rewardedVideoAdUnitId : 0;

    // Flag 3 makes this a single complete write. The byte-array and numeric slots carry id 0 and
    // are skipped. If the entity id is 0, a new id is assigned.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id, bannerAdUnitId, __id2, interstitialAdUnitId, __id3, rewardedVideoAdUnitId,
        0, null, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Storing the returned id on the object means the next put replaces this row rather than
    // adding another.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<MopubInitSettings> {
    @Override
    public Cursor<MopubInitSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MopubInitSettingsCursor(tx, cursor, boxStore);
    }
  }
}
