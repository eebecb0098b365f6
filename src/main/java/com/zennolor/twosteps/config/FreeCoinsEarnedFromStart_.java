/*
 * Describes the FreeCoinsEarnedFromStart entity to ObjectBox: its names, entity id, three
 * properties (a long id plus the ints count and acquireCoins), an id getter and a cursor factory.
 * FreeCoinsEarnedFromStartCursor reads the count and acquireCoins property ids from here to tag
 * the values it writes, and gets entity ids through the getter. The store obtains that cursor
 * through the factory.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox *AUTO GENERATED* entity info.
 */
public final class FreeCoinsEarnedFromStart_ implements EntityInfo<FreeCoinsEarnedFromStart> {

	public final static String __DB_NAME = "FreeCoinsEarnedFromStart";
	public final static int __ENTITY_ID = 52;
	/**
	 * The entity name reuses __DB_NAME, so getEntityName and getDbName return the same string.
	 */
	public final static String __ENTITY_NAME = __DB_NAME;
	public final static Class<FreeCoinsEarnedFromStart> __ENTITY_CLASS = FreeCoinsEarnedFromStart.class;
	public final static CursorFactory<FreeCoinsEarnedFromStart> __CURSOR_FACTORY = new FreeCoinsEarnedFromStartCursor.Factory();

	final static FreeCoinsEarnedFromStartIdGetter __ID_GETTER = new FreeCoinsEarnedFromStartIdGetter();

	/**
	 * Must stay above the Property fields, because each passes __INSTANCE to its constructor and
	 * static fields initialize in text order; moved below them, every property would get null as
	 * its entity.
	 */
	public final static FreeCoinsEarnedFromStart_ __INSTANCE = new FreeCoinsEarnedFromStart_();

    /**
     * see {@link FreeCoinsEarnedFromStart#id}
     */
	public final static Property<FreeCoinsEarnedFromStart> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * see {@link FreeCoinsEarnedFromStart#count}
     */
	public final static Property<FreeCoinsEarnedFromStart> count = new Property<>(__INSTANCE, 1, 2, int.class, "count");

    /**
     * see {@link FreeCoinsEarnedFromStart#acquireCoins}
     */
	public final static Property<FreeCoinsEarnedFromStart> acquireCoins = new Property<>(__INSTANCE, 2, 3, int.class, "acquireCoins");
    
	/**
	 * Java cannot create a generic array, so a raw Property array is assigned to the typed field,
	 * which needs this suppression; entries follow each property's ordinal, 0, 1, 2.
	 */
	@SuppressWarnings("unchecked")
	public final static Property<FreeCoinsEarnedFromStart>[] __ALL_PROPERTIES = new Property[]{
		id,
		count,
		acquireCoins
	};

	public final static Property<FreeCoinsEarnedFromStart> __ID_PROPERTY = id;

	@Override
	public String getEntityName() { return __ENTITY_NAME; }

	@Override
	public int getEntityId() { return __ENTITY_ID; }

	@Override
	public Class<FreeCoinsEarnedFromStart> getEntityClass() { return __ENTITY_CLASS; }

	@Override
	public String getDbName() { return __DB_NAME; }

	@Override
	public Property<FreeCoinsEarnedFromStart>[] getAllProperties() { return __ALL_PROPERTIES; }

	@Override
	public Property<FreeCoinsEarnedFromStart> getIdProperty() { return __ID_PROPERTY; }
	
	@Override
	public IdGetter<FreeCoinsEarnedFromStart> getIdGetter() { return __ID_GETTER; }

	@Override
	public CursorFactory<FreeCoinsEarnedFromStart> getCursorFactory() { return __CURSOR_FACTORY; }

	/**
	 * Package-private so the cursor can hold it as ID_GETTER; both the cursor's getId and
	 * getIdGetter end in the entity's own getId.
	 */
	static final class FreeCoinsEarnedFromStartIdGetter implements IdGetter<FreeCoinsEarnedFromStart> {
		@Override
		public long getId(FreeCoinsEarnedFromStart object) {
			return object.getId();
		}
	}
}
