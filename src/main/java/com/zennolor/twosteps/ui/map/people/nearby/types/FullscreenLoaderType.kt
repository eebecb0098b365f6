/*
 * Item type for the fullscreen loader cell in the grid. Like the other stub types, it only changes
 * layout params in onBind and otherwise relies on the base class.
 */
package com.zennolor.twosteps.ui.map.people.nearby.types

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.LoaderFullscreenLayoutBinding

class FullscreenLoaderType : ItemType<LoaderFullscreenLayoutBinding>(R.layout.loader_fullscreen_layout) {
    override fun onCreate(holder: Holder<LoaderFullscreenLayoutBinding>) {
        super.onCreate(holder)
    }

    override fun onRecycle(holder: Holder<LoaderFullscreenLayoutBinding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<LoaderFullscreenLayoutBinding>) {
        // The loader is made full-span and match-parent on each bind, so a single loader item
        // covers the grid instead of sitting in one staggered column.
        holder.binding.root.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT
        ).apply { isFullSpan = true }
        super.onBind(holder)
    }
}
