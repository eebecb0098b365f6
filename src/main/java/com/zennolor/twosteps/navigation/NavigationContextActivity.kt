/*
 * Base activity that connects the navigator, the fullscreen ad controller and the connection state
 * manager to itself only while it is in the foreground. Each of the three gets this activity in
 * onResumeFragments and null in onPause.
 */
package com.zennolor.twosteps.navigation

import androidx.fragment.app.FragmentActivity
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.fullscreen.FullscreenController
import com.zennolor.twosteps.config.ConnectionStateManager
import com.zennolor.twosteps.ui.activities.BasePhotoUploaderActivity

abstract class NavigationContextActivity : BasePhotoUploaderActivity(), INavigationContext {

    /**
     * Created once per activity instance, on first access.
     */
    override val innerNavigator: IInnerNavigator by lazy { Navigator.createInnerNavigator(this) }
    override val fragmentContainerResId: Int = R.id.container
    override val fragmentActivity: FragmentActivity = this

    /**
     * Both are app-wide instances looked up lazily, so the component is first read on the first
     * resume.
     */
    private val mFullscreenController: FullscreenController by lazy { App.appComponent.lifelongInstance().fullscreenAds }
    private val mConnectionStateManager: ConnectionStateManager by lazy { App.appComponent.lifelongInstance().connectionStateManager }

    override fun onResumeFragments() {
        super.onResumeFragments()

        useNavigator { navigator -> navigator.updateNavigationContext(this) }
        mFullscreenController.updateActivity(this)
        mConnectionStateManager.updateActivity(this)
    }

    override fun onPause() {
        // The navigator context is cleared before super.onPause, but the ad and connection
        // managers are cleared after it.
        useNavigator { navigator -> navigator.updateNavigationContext(null) }
        super.onPause()

        mFullscreenController.updateActivity(null)
        mConnectionStateManager.updateActivity(null)
    }
}
