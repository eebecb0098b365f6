/*
 * Describes the OpenSympathiesByPromoPopup entity to ObjectBox: its name, entity id 54, its two
 * properties id and enabled, how to read an object's id, and which factory makes its cursors. All
 * of this sits in static fields of one shared instance, and the cursor class reads __INSTANCE,
 * __ID_GETTER and the property ids from here. Static fields initialise in the order written, so
 * __INSTANCE must stay above the properties that take it, and __ALL_PROPERTIES must stay below
 * them.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OpenSympathiesByPromoPopup". Can be used for QueryBuilder and for referencing DB names.
 */
  public final class OpenSympathiesByPromoPopup_ implements EntityInfo<OpenSympathiesByPromoPopup> {

  @Override
  public String getEntityName() {
  return "OpenSympathiesByPromoPopup";
  }

  @Override
  public Class<OpenSympathiesByPromoPopup> getEntityClass() {
  return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
  // Returns the same value as __ENTITY_ID, written again as a literal; the two must change
  // together or lookups by either will disagree.
  return 54;
  }

  /** DB name of the entity. */
  public static final String __DB_NAME = "OpenSympathiesByPromoPopup";

  public static final int __ENTITY_ID = 54;

  public static final String __ENTITY_NAME = "OpenSympathiesByPromoPopup";

  public static final Class<OpenSympathiesByPromoPopup> __ENTITY_CLASS = OpenSympathiesByPromoPopup.class;

  public static final CursorFactory<OpenSympathiesByPromoPopup> __CURSOR_FACTORY = new OpenSympathiesByPromoPopupCursor.Factory();

  static final OpenSympathiesByPromoPopupIdGetter __ID_GETTER = new OpenSympathiesByPromoPopupIdGetter();

  @Override
  public String getDbName() {
  return "OpenSympathiesByPromoPopup";
  }

  /** Singleton instance. */
  public static final OpenSympathiesByPromoPopup_ __INSTANCE = new OpenSympathiesByPromoPopup_();

  /**
   * Arguments are the owning entity info, ordinal 0, property id 1, Java type, name, the flag true
   * that marks the id property, and the database name.
   */
  public static final io.objectbox.Property<OpenSympathiesByPromoPopup> id = new io.objectbox.Property<>( __INSTANCE, 0, 1, long.class, "id", true, "id" );

  /**
   * Ordinal 1 with property id 2; the cursor sends the flag under this id.
   */
  public static final io.objectbox.Property<OpenSympathiesByPromoPopup> enabled = new io.objectbox.Property<>( __INSTANCE, 1, 2, boolean.class, "enabled" );

  /**
   * Entries follow the ordinals, id at 0 and enabled at 1; a property placed above this line would
   * still be null here.
   */
  public final static io.objectbox.Property<OpenSympathiesByPromoPopup>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
  id,
  enabled
  };

  public static final io.objectbox.Property<OpenSympathiesByPromoPopup> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<OpenSympathiesByPromoPopup> getIdProperty() {
  return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<OpenSympathiesByPromoPopup>[] getAllProperties() {
  return __ALL_PROPERTIES;
  }

  static final class OpenSympathiesByPromoPopupIdGetter implements IdGetter<OpenSympathiesByPromoPopup> {
  @Override
  public long getId(OpenSympathiesByPromoPopup object) {
  return object.getId();
  }
  }

  @Override
  public final IdGetter<OpenSympathiesByPromoPopup> getIdGetter() {
  return __ID_GETTER;
  }

@Override
  public final CursorFactory<OpenSympathiesByPromoPopup> getCursorFactory() {
  return __CURSOR_FACTORY;
  }

  }
