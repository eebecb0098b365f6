/*
 * Holds ObjectBox metadata for FreeCoinsPopupsSettings: a long id and two boolean flags,
 * isFcipShown and isFreeChatShown. The cursor looks up each flag's property id here to tag the
 * values it writes, storing each boolean as 1 or 0. The store creates that cursor through
 * __CURSOR_FACTORY.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox *AUTO GENERATED* entity info.
 */
public final class FreeCoinsPopupsSettings_ implements EntityInfo<FreeCoinsPopupsSettings> {

	public final static String __DB_NAME = "FreeCoinsPopupsSettings";
	public final static int __ENTITY_ID = 38;
	public final static String __ENTITY_NAME = __DB_NAME;
	public final static Class<FreeCoinsPopupsSettings> __ENTITY_CLASS = FreeCoinsPopupsSettings.class;
	/**
	 * A single shared factory; each createCursor call wraps the given transaction, native cursor
	 * handle and store in a new FreeCoinsPopupsSettingsCursor.
	 */
	public final static CursorFactory<FreeCoinsPopupsSettings> __CURSOR_FACTORY = new FreeCoinsPopupsSettingsCursor.Factory();

	/**
	 * Package-private so FreeCoinsPopupsSettingsCursor can copy it into its own ID_GETTER;
	 * getIdGetter returns this same object.
	 */
	final static FreeCoinsPopupsSettingsIdGetter __ID_GETTER = new FreeCoinsPopupsSettingsIdGetter();

	public final static FreeCoinsPopupsSettings_ __INSTANCE = new FreeCoinsPopupsSettings_();

    /**
     * see {@link FreeCoinsPopupsSettings#id}
     */
	public final static Property<FreeCoinsPopupsSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * see {@link FreeCoinsPopupsSettings#isFcipShown}
     */
	public final static Property<FreeCoinsPopupsSettings> isFcipShown = new Property<>(__INSTANCE, 1, 2, boolean.class, "isFcipShown");

    /**
     * see {@link FreeCoinsPopupsSettings#isFreeChatShown}
     */
	public final static Property<FreeCoinsPopupsSettings> isFreeChatShown = new Property<>(__INSTANCE, 2, 3, boolean.class, "isFreeChatShown");
    
	/**
	 * The array must follow the three property fields it lists; placed above them it would be
	 * filled with nulls, because static fields initialize in declaration order.
	 */
	@SuppressWarnings("unchecked")
	public final static Property<FreeCoinsPopupsSettings>[] __ALL_PROPERTIES = new Property[]{
		id,
		isFcipShown,
		isFreeChatShown
	};

	/**
	 * The id property is the one built with its isId argument set to true.
	 */
	public final static Property<FreeCoinsPopupsSettings> __ID_PROPERTY = id;

	@Override
	public String getEntityName() { return __ENTITY_NAME; }

	@Override
	public int getEntityId() { return __ENTITY_ID; }

	@Override
	public Class<FreeCoinsPopupsSettings> getEntityClass() { return __ENTITY_CLASS; }

	@Override
	public String getDbName() { return __DB_NAME; }

	@Override
	public Property<FreeCoinsPopupsSettings>[] getAllProperties() { return __ALL_PROPERTIES; }

	@Override
	public Property<FreeCoinsPopupsSettings> getIdProperty() { return __ID_PROPERTY; }
	
	@Override
	public IdGetter<FreeCoinsPopupsSettings> getIdGetter() { return __ID_GETTER; }

	@Override
	public CursorFactory<FreeCoinsPopupsSettings> getCursorFactory() { return __CURSOR_FACTORY; }

	static final class FreeCoinsPopupsSettingsIdGetter implements IdGetter<FreeCoinsPopupsSettings> {
		@Override
		public long getId(FreeCoinsPopupsSettings object) {
			return object.getId();
		}
	}
}
