/*
 * Item type for the empty-list stub cell, which uses the shared stub layout. onCreate and
 * onRecycle only call the base class, and onBind widens the cell before normal binding.
 */
package com.zennolor.twosteps.ui.map.people.nearby.types

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PeopleNearbyBaseStubLayoutBinding

class EmptyPeopleNearbyType : ItemType<PeopleNearbyBaseStubLayoutBinding>(R.layout.people_nearby_base_stub_layout) {
    override fun onCreate(holder: Holder<PeopleNearbyBaseStubLayoutBinding>) {
        super.onCreate(holder)
    }

    override fun onRecycle(holder: Holder<PeopleNearbyBaseStubLayoutBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<PeopleNearbyBaseStubLayoutBinding>) {
        // Setting full-span, match-parent params here lets one stub take the whole grid area
        // across all columns. Without this the stub would be placed in a single column like a user
        // cell.
        holder.binding.root.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
        ).apply { isFullSpan = true }
        super.onBind(holder)
    }
}
