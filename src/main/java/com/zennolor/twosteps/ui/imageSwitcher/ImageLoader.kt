/*
 * A ViewPager that pages through a photo list with its own PagerAdapter, giving each page an
 * AlbumImageViewModel. setData replaces the list and rebuilds every page. restoreState then moves
 * to the page held by the RecyclerStateSaver and asks for photos when the current page is an empty
 * Photo. Each page change saves the new position and runs the same check, so the saver and the
 * preload both follow the page that is shown.
 */
package com.zennolor.twosteps.ui.imageSwitcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.databinding.AlbumImageBinding
import com.zennolor.twosteps.utils.extensions.getDefaultLink

/**
 * Pager over a user's album. Each page shows one photo; a page whose photo is not loaded yet (an
 * empty placeholder) asks for the photos from its position on. The current page is kept through
 * the state saver.
 */
class ImageLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Holds the selected page outside the view; restore may return any number, and only one inside
     * the photo list is applied.
     */
    interface RecyclerStateSaver {
        fun save(pageForSave: Int)
        fun restore(): Int
    }

    private val mPhotos = ArrayList<Photo>()
    private var mStateSaver: RecyclerStateSaver? = null
    private var mIsNeedPreloadOnStart = false

    private val mImageListener = object : RequestListener<Drawable> {
        // Both callbacks return false, so Glide still handles the failure or sets the image
        // itself.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
    }

    private val mAdapter = object : PagerAdapter() {

        override fun getCount() = mPhotos.size

        // Pages are keyed by their binding, so a view belongs to a page when it is that binding's
        // root.
        override fun isViewFromObject(view: View, `object`: Any) = (`object` as AlbumImageBinding).root == view

        // Pages are rebuilt on every data change, so a loaded photo replaces its placeholder.
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<AlbumImageBinding>(
                LayoutInflater.from(container.context), R.layout.album_image, container, false)
            binding.viewModel = AlbumImageViewModel(position, mPhotos[position].getDefaultLink(), mImageListener)
            container.addView(binding.root)
            return binding
        }

        // Recycles the page's view model as the page is removed, so no model outlives its page.
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val binding = `object` as AlbumImageBinding
            container.removeView(binding.root)
            binding.viewModel?.onRecycle()
        }
    }

    init {
        adapter = mAdapter
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mStateSaver?.save(position)
                preloadIfNeeded(position)
            }
        })
    }

    fun setData(data: ArrayList<Photo>?) {
        mPhotos.clear()
        data?.let { mPhotos.addAll(it) }
        // The pages are rebuilt before restoreState, so the saved page is checked against the new
        // list size.
        mAdapter.notifyDataSetChanged()
        restoreState()
    }

    fun setNecessityPreloadOnStart(isNeed: Boolean) {
        mIsNeedPreloadOnStart = isNeed
        // Only true acts: it asks for the links from the current page at once, while false just
        // stores the flag.
        if (isNeed) currentItem.askToPreloadLinks()
    }

    fun setStateSaver(stateSaver: RecyclerStateSaver?) {
        mStateSaver = stateSaver
        restoreState()
    }

    private fun restoreState() {
        // With 5 photos, a saved 7 or -1 is dropped, and a saved 2 while page 2 is already shown
        // makes no jump.
        mStateSaver?.restore()?.takeIf { it in 0 until mPhotos.size && it != currentItem }?.let {
            setCurrentItem(it, false)
        }
        // This runs in every case, because when no jump happens onPageSelected does not fire and
        // would not run the check.
        preloadIfNeeded(currentItem)
    }

    /**
     * An empty Photo stands for a photo the list has not loaded yet.
     */
    private fun preloadIfNeeded(position: Int) {
        // Compares by equals with a newly built Photo; a position outside the list gives null and
        // asks for nothing.
        if (mPhotos.getOrNull(position) == Photo()) position.askToPreloadLinks()
    }
}
