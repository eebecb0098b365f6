/*
 * Supplies ObjectBox with the layout of NeedToShowFreeCoinsPromo: a long id and a boolean
 * needToShow. NeedToShowFreeCoinsPromoCursor uses the needToShow property id from here to write
 * the flag as 1 or 0. It gets the entity's id through the getter defined at the end.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox *AUTO GENERATED* entity info.
 */
public final class NeedToShowFreeCoinsPromo_ implements EntityInfo<NeedToShowFreeCoinsPromo> {

	public final static String __DB_NAME = "NeedToShowFreeCoinsPromo";
	public final static int __ENTITY_ID = 53;
	public final static String __ENTITY_NAME = __DB_NAME;
	public final static Class<NeedToShowFreeCoinsPromo> __ENTITY_CLASS = NeedToShowFreeCoinsPromo.class;
	/**
	 * One factory serves all cursors; each createCursor call wraps a transaction, native handle
	 * and store in a new cursor.
	 */
	public final static CursorFactory<NeedToShowFreeCoinsPromo> __CURSOR_FACTORY = new NeedToShowFreeCoinsPromoCursor.Factory();

	final static NeedToShowFreeCoinsPromoIdGetter __ID_GETTER = new NeedToShowFreeCoinsPromoIdGetter();

	/**
	 * Declared ahead of id and needToShow because their constructors receive __INSTANCE, and
	 * static initializers run in text order.
	 */
	public final static NeedToShowFreeCoinsPromo_ __INSTANCE = new NeedToShowFreeCoinsPromo_();

    /**
     * see {@link NeedToShowFreeCoinsPromo#id}
     */
	public final static Property<NeedToShowFreeCoinsPromo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * see {@link NeedToShowFreeCoinsPromo#needToShow}
     */
	public final static Property<NeedToShowFreeCoinsPromo> needToShow = new Property<>(__INSTANCE, 1, 2, boolean.class, "needToShow");
    
	@SuppressWarnings("unchecked")
	public final static Property<NeedToShowFreeCoinsPromo>[] __ALL_PROPERTIES = new Property[]{
		id,
		needToShow
	};

	/**
	 * Id property for the store, the same object as id, whose constructor flag isId is true.
	 */
	public final static Property<NeedToShowFreeCoinsPromo> __ID_PROPERTY = id;

	@Override
	public String getEntityName() { return __ENTITY_NAME; }

	@Override
	public int getEntityId() { return __ENTITY_ID; }

	@Override
	public Class<NeedToShowFreeCoinsPromo> getEntityClass() { return __ENTITY_CLASS; }

	@Override
	public String getDbName() { return __DB_NAME; }

	@Override
	public Property<NeedToShowFreeCoinsPromo>[] getAllProperties() { return __ALL_PROPERTIES; }

	@Override
	public Property<NeedToShowFreeCoinsPromo> getIdProperty() { return __ID_PROPERTY; }
	
	@Override
	public IdGetter<NeedToShowFreeCoinsPromo> getIdGetter() { return __ID_GETTER; }

	@Override
	public CursorFactory<NeedToShowFreeCoinsPromo> getCursorFactory() { return __CURSOR_FACTORY; }

	/**
	 * Kept package-private so the cursor in this package can declare ID_GETTER with this type.
	 */
	static final class NeedToShowFreeCoinsPromoIdGetter implements IdGetter<NeedToShowFreeCoinsPromo> {
		@Override
		public long getId(NeedToShowFreeCoinsPromo object) {
			return object.getId();
		}
	}
}
