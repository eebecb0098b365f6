/*
 * Item type for a single nearby-user cell. Unlike the stub types, its onBind sets no full-span
 * params, so each user cell keeps the layout params the grid gives it and the overrides only defer
 * to the base class.
 */
package com.zennolor.twosteps.ui.map.people.nearby.types

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PeopleNearbyListItemBinding

class PeopleNearbyItemType : ItemType<PeopleNearbyListItemBinding>(R.layout.people_nearby_list_item) {

    override fun onCreate(holder: Holder<PeopleNearbyListItemBinding>) {
        super.onCreate(holder)
    }

    override fun onRecycle(holder: Holder<PeopleNearbyListItemBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<PeopleNearbyListItemBinding>) {
        super.onBind(holder)
    }

}
