/*
 * Shows the ban or flood screen for parameters passed in the launching intent, and falls back to a
 * spam-type screen with no time when the extra is absent. The layout is bound to a view model
 * built lazily from those parameters, and the view model receives this activity's finish so it can
 * close the screen itself. A Started event is sent when the activity is created, and a Finished
 * event when it finishes; the Finished event carries whether the flood countdown ran out. The view
 * model is recycled in onDestroy.
 */
package com.zennolor.twosteps.ui.banned

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.BannedActivityBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.dispatch

class BannedActivity : NavigationContextActivity() {
    companion object {
        private const val EXTRA_SETTINGS = "BannedActivity.Extra.SETTINGS"

        fun createIntent(params: BannedActivityParams) =
            Intent(App.appComponent.appContext(), BannedActivity::class.java).apply {
                putExtra(EXTRA_SETTINGS, params)
            }
    }

    /**
     * The intent is read on first access, which happens in onCreate when the binding gets its view
     * model. Passing ::finish lets the countdown completion close the screen through the
     * overridden finish below.
     */
    private val mViewModel: BannedActivityViewModel by lazy {
        BannedActivityViewModel(
            intent.getParcelableExtra<BannedActivityParams>(EXTRA_SETTINGS)
                ?: BannedActivityParams(mType = BannedActivityParams.SPAM),
            ::finish
        )
    }

    override fun getScreenName(): String =
        "BANNED_SCREEN"
    override val fragmentContainerResId: Int = R.id.container_for_complains_fragments

    sealed class Event : IEvent {
        data class Started(val data: Int = 0) : Event()
        data class Finished(val afterFloodExpired: Boolean = false) : Event()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finishAffinity closes this activity together with those below it in the same task, so
        // Back cannot return to earlier screens.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAffinity()
                }
            }
        )
        dispatch(Event.Started())
        DataBindingUtil.setContentView<BannedActivityBinding>(
            this,
            R.layout.banned_activity
        ).apply {
            viewModel = mViewModel
        }
    }

    /**
     * The view model sets its flood-expired flag before it calls dismiss. Because of that order, a
     * countdown-driven finish reports true here.
     */
    override fun finish() {
        super.finish()
        dispatch(Event.Finished(mViewModel.isFloodExpired()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the timer stops later ticks from updating the title or calling finish after
        // the activity is destroyed.
        mViewModel.onRecycle()
    }

}
