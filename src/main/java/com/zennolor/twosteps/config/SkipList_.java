/*
 * Describes the SkipList entity to ObjectBox: name, entity id 41, the id property, and a list
 * property stored as a String but exposed as a SkipListArray through SkipListArrayConverter. One
 * shared instance holds these static values, and SkipListCursor reads the instance, the id getter
 * and the property id of list from here. Static fields initialise in written order, so __INSTANCE
 * must precede the properties and __ALL_PROPERTIES must follow them.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.SkipListArrayConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SkipList". Can be used for QueryBuilder and for referencing DB names.
 */
  public final class SkipList_ implements EntityInfo<SkipList> {

  @Override
  public String getEntityName() {
  return "SkipList";
  }

  @Override
  public Class<SkipList> getEntityClass() {
  return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
  // Literal copy of __ENTITY_ID; keep the two equal.
  return 41;
  }

  /** DB name of the entity. */
  public static final String __DB_NAME = "SkipList";

  public static final int __ENTITY_ID = 41;

  public static final String __ENTITY_NAME = "SkipList";

  public static final Class<SkipList> __ENTITY_CLASS = SkipList.class;

  public static final CursorFactory<SkipList> __CURSOR_FACTORY = new SkipListCursor.Factory();

  static final SkipListIdGetter __ID_GETTER = new SkipListIdGetter();

  @Override
  public String getDbName() {
  return "SkipList";
  }

  /** Singleton instance. */
  public static final SkipList_ __INSTANCE = new SkipList_();

  /**
   * Ordinal 0, property id 1, flagged true as the id property.
   */
  public static final io.objectbox.Property<SkipList> id = new io.objectbox.Property<>( __INSTANCE, 0, 1, long.class, "id", true, "id" );

  /**
   * Ordinal 1, property id 2. String.class is the type held in the database, and the last two
   * arguments name the converter and the SkipListArray type the entity field uses.
   */
  public static final io.objectbox.Property<SkipList> list = new io.objectbox.Property<>( __INSTANCE, 1, 2, String.class, "list", false, "list", SkipListArrayConverter.class, SkipListArray.class );

  /**
   * Ordinal order: id, then list.
   */
  public final static io.objectbox.Property<SkipList>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
  id,
  list
  };

  public static final io.objectbox.Property<SkipList> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<SkipList> getIdProperty() {
  return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<SkipList>[] getAllProperties() {
  return __ALL_PROPERTIES;
  }

  static final class SkipListIdGetter implements IdGetter<SkipList> {
  @Override
  public long getId(SkipList object) {
  return object.getId();
  }
  }

  @Override
  public final IdGetter<SkipList> getIdGetter() {
  return __ID_GETTER;
  }

@Override
  public final CursorFactory<SkipList> getCursorFactory() {
  return __CURSOR_FACTORY;
  }

  }
