/*
 * Registers InstallReferrerSettings with ObjectBox as an entity with a long id and one boolean,
 * isSent. InstallReferrerSettingsCursor takes the isSent property id from here and stores the flag
 * as 1 or 0. It then writes the id the store assigns back into the entity.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox *AUTO GENERATED* entity info.
 */
public final class InstallReferrerSettings_ implements EntityInfo<InstallReferrerSettings> {

	public final static String __DB_NAME = "InstallReferrerSettings";
	public final static int __ENTITY_ID = 48;
	/**
	 * Reuses __DB_NAME, so the entity name and database name stay equal.
	 */
	public final static String __ENTITY_NAME = __DB_NAME;
	public final static Class<InstallReferrerSettings> __ENTITY_CLASS = InstallReferrerSettings.class;
	public final static CursorFactory<InstallReferrerSettings> __CURSOR_FACTORY = new InstallReferrerSettingsCursor.Factory();

	final static InstallReferrerSettingsIdGetter __ID_GETTER = new InstallReferrerSettingsIdGetter();

	public final static InstallReferrerSettings_ __INSTANCE = new InstallReferrerSettings_();

    /**
     * see {@link InstallReferrerSettings#id}
     */
	public final static Property<InstallReferrerSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * see {@link InstallReferrerSettings#isSent}
     */
	public final static Property<InstallReferrerSettings> isSent = new Property<>(__INSTANCE, 1, 2, boolean.class, "isSent");
    
	/**
	 * Raw array creation needs the unchecked suppression; entries are ordered by each property's
	 * ordinal, 0 for id and 1 for isSent.
	 */
	@SuppressWarnings("unchecked")
	public final static Property<InstallReferrerSettings>[] __ALL_PROPERTIES = new Property[]{
		id,
		isSent
	};

	public final static Property<InstallReferrerSettings> __ID_PROPERTY = id;

	@Override
	public String getEntityName() { return __ENTITY_NAME; }

	@Override
	public int getEntityId() { return __ENTITY_ID; }

	@Override
	public Class<InstallReferrerSettings> getEntityClass() { return __ENTITY_CLASS; }

	@Override
	public String getDbName() { return __DB_NAME; }

	@Override
	public Property<InstallReferrerSettings>[] getAllProperties() { return __ALL_PROPERTIES; }

	@Override
	public Property<InstallReferrerSettings> getIdProperty() { return __ID_PROPERTY; }
	
	@Override
	public IdGetter<InstallReferrerSettings> getIdGetter() { return __ID_GETTER; }

	/**
	 * The store uses this factory to build an InstallReferrerSettingsCursor bound to one
	 * transaction.
	 */
	@Override
	public CursorFactory<InstallReferrerSettings> getCursorFactory() { return __CURSOR_FACTORY; }

	static final class InstallReferrerSettingsIdGetter implements IdGetter<InstallReferrerSettings> {
		@Override
		public long getId(InstallReferrerSettings object) {
			// Reads the id straight from the entity; the cursor's put passes that same getId value
			// to the native write, then overwrites it with the assigned id.
			return object.getId();
		}
	}
}
