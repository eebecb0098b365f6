/*
 * Hosts the people-nearby screen: it sets a data-bound layout with an up-button toolbar that
 * finishes the activity, and asks the navigator to show PeopleNearbyFragment. Its companion holds
 * the permission status codes that the fragment emits.
 */
package com.zennolor.twosteps.ui.map.people.nearby

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.PeoplenearbyActivityBinding
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class PeopleNearbyActivity : AuthorizedActivity() {
    override val fragmentContainerResId: Int get() = R.id.container_for_people_nearby_fragment
    override fun getScreenName(): String = "NEARBY"

    companion object {
        const val DENIED = 1
        const val GRANTED = 2
        const val NEVER_ASK = 3

        /**
         * Built from the application context, so a caller needs no Activity of its own to create
         * this intent.
         */
        fun createIntent() = Intent(App.appComponent.appContext(), PeopleNearbyActivity::class.java)
    }

    /**
     * Created on its first read in onCreate, when the activity is already attached.
     */
    private val mToolbarViewModel by lazy { ToolbarUpButtonViewModel(getString(R.string.people_nearby), onUpClick = { finish() }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PeoplenearbyActivityBinding = DataBindingUtil.setContentView(this, R.layout.peoplenearby_activity)
        binding.toolbarViewModel = mToolbarViewModel
        useNavigator {
            it.showPeopleNearbyFragment()
        }
    }
}
