/*
 * Gives ObjectBox the schema of FreeCoinsProgressOptions: a long id and one boolean, isVisible.
 * FreeCoinsProgressOptionsCursor reads isVisible's property id from this class and writes the flag
 * as 1 or 0. getCursorFactory hands out the factory that builds that cursor.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox *AUTO GENERATED* entity info.
 */
public final class FreeCoinsProgressOptions_ implements EntityInfo<FreeCoinsProgressOptions> {

	public final static String __DB_NAME = "FreeCoinsProgressOptions";
	/**
	 * Entity id returned by getEntityId; property ids are numbered separately, 1 for id and 2 for
	 * isVisible.
	 */
	public final static int __ENTITY_ID = 39;
	public final static String __ENTITY_NAME = __DB_NAME;
	public final static Class<FreeCoinsProgressOptions> __ENTITY_CLASS = FreeCoinsProgressOptions.class;
	public final static CursorFactory<FreeCoinsProgressOptions> __CURSOR_FACTORY = new FreeCoinsProgressOptionsCursor.Factory();

	final static FreeCoinsProgressOptionsIdGetter __ID_GETTER = new FreeCoinsProgressOptionsIdGetter();

	/**
	 * Shared instance passed into each Property constructor below, so this declaration has to stay
	 * above them for it to be non-null when they initialize.
	 */
	public final static FreeCoinsProgressOptions_ __INSTANCE = new FreeCoinsProgressOptions_();

    /**
     * see {@link FreeCoinsProgressOptions#id}
     */
	public final static Property<FreeCoinsProgressOptions> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * see {@link FreeCoinsProgressOptions#isVisible}
     */
	public final static Property<FreeCoinsProgressOptions> isVisible = new Property<>(__INSTANCE, 1, 2, boolean.class, "isVisible");
    
	@SuppressWarnings("unchecked")
	public final static Property<FreeCoinsProgressOptions>[] __ALL_PROPERTIES = new Property[]{
		id,
		isVisible
	};

	public final static Property<FreeCoinsProgressOptions> __ID_PROPERTY = id;

	@Override
	public String getEntityName() { return __ENTITY_NAME; }

	@Override
	public int getEntityId() { return __ENTITY_ID; }

	@Override
	public Class<FreeCoinsProgressOptions> getEntityClass() { return __ENTITY_CLASS; }

	@Override
	public String getDbName() { return __DB_NAME; }

	@Override
	public Property<FreeCoinsProgressOptions>[] getAllProperties() { return __ALL_PROPERTIES; }

	@Override
	public Property<FreeCoinsProgressOptions> getIdProperty() { return __ID_PROPERTY; }
	
	/**
	 * The getter returned here is the same object the cursor caches as ID_GETTER, so both paths
	 * read the id through FreeCoinsProgressOptions.getId.
	 */
	@Override
	public IdGetter<FreeCoinsProgressOptions> getIdGetter() { return __ID_GETTER; }

	@Override
	public CursorFactory<FreeCoinsProgressOptions> getCursorFactory() { return __CURSOR_FACTORY; }

	static final class FreeCoinsProgressOptionsIdGetter implements IdGetter<FreeCoinsProgressOptions> {
		@Override
		public long getId(FreeCoinsProgressOptions object) {
			return object.getId();
		}
	}
}
