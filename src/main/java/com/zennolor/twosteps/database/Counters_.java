/*
 * Describes the Counters entity to ObjectBox: an id key and seven int counters, from admirations
 * to peopleNearby. It also holds the names, the entity id, the cursor factory and the id getter.
 * Each EntityInfo getter returns one of these static values, and CountersCursor takes its property
 * ids and id getter from here.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Counters". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Counters_ implements EntityInfo<Counters> {

  // Leave INSTANCE and static members below at the top

  public static final Counters_ __INSTANCE = new Counters_();

  /**
   * Ordinal 0 and property id 1; the true argument marks it as the key.
   */
  public static final Property<Counters> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinals run from 1 to 7 and property ids from 2 to 8 for the counters. Each property id is
   * one more than its ordinal.
   */
  public static final Property<Counters> admirations = new Property<>(__INSTANCE, 1, 2, int.class, "admirations");

  public static final Property<Counters> likes = new Property<>(__INSTANCE, 2, 3, int.class, "likes");

  public static final Property<Counters> dialogs = new Property<>(__INSTANCE, 3, 4, int.class, "dialogs");

  public static final Property<Counters> mutual = new Property<>(__INSTANCE, 4, 5, int.class, "mutual");

  public static final Property<Counters> visitors = new Property<>(__INSTANCE, 5, 6, int.class, "visitors");

  public static final Property<Counters> fans = new Property<>(__INSTANCE, 6, 7, int.class, "fans");

  /**
   * Property id 8, the last value CountersCursor sends in its second call.
   */
  public static final Property<Counters> peopleNearby = new Property<>(__INSTANCE, 7, 8, int.class, "peopleNearby");

  /**
   * Listed by ordinal, 0 to 7. Of these eight entries, the seven non-key ones are split four and
   * three across CountersCursor's two calls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Counters>[] __ALL_PROPERTIES = new Property[]{
      id,
      admirations,
      likes,
      dialogs,
      mutual,
      visitors,
      fans,
      peopleNearby
  };

  public static final Property<Counters> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public static final Class<Counters> __ENTITY_CLASS = Counters.class;

  public static final String __DB_NAME = "Counters";

  public static final String __ENTITY_NAME = "Counters";

  /**
   * Returned by getEntityId to identify Counters in the store's model.
   */
  public static final int __ENTITY_ID = 15;

  /**
   * The store creates CountersCursor instances through this factory.
   */
  @SuppressWarnings("unchecked")
  public static final CursorFactory<Counters> __CURSOR_FACTORY = new CountersCursor.Factory();

  /**
   * Package-private so that CountersCursor can share this one instance.
   */
  static final CountersIdGetter __ID_GETTER = new CountersIdGetter();

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<Counters> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Counters>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Counters> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Counters> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Counters> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key straight from the object's getId.
   */
  static final class CountersIdGetter implements IdGetter<Counters> {
    @Override
    public long getId(Counters object) {
      return object.getId();
    }
  }
}
