/*
 * Item type for the add-photo stub cell in the people-nearby grid. onCreate and onRecycle only
 * defer to the base class, and all custom work happens in onBind.
 */
package com.zennolor.twosteps.ui.map.people.nearby.types

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AddPhotoStubBinding

class AddPhotoType : ItemType<AddPhotoStubBinding>(R.layout.add_photo_stub) {
    override fun onCreate(holder: Holder<AddPhotoStubBinding>) {
        super.onCreate(holder)
    }

    override fun onRecycle(holder: Holder<AddPhotoStubBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<AddPhotoStubBinding>) {
        // Fresh layout params are built on every bind, replacing any set by the inflated layout.
        // isFullSpan makes the cell stretch across every column of the StaggeredGridLayoutManager
        // instead of filling a single one.
        holder.binding.root.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
        ).apply { isFullSpan = true }
        super.onBind(holder)
    }
}
