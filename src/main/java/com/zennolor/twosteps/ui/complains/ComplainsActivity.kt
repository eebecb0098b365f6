/*
 * Hosts the complaint and feedback screens. The screen string in the launch intent's extras
 * chooses the toolbar title, the reported screen name and which navigator call fills the fragment
 * container. The companion builders create the three kinds of launch intent, each tagging
 * EXTRA_SCREEN with a string that onCreate matches on. Any screen string other than the feedback
 * list or the ban, including a missing one, falls through to the complaint list.
 */
package com.zennolor.twosteps.ui.complains

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.ComplainActivityBinding
import com.zennolor.twosteps.utils.extensions.getString as getResourceString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class ComplainsActivity: AuthorizedActivity() {

    /**
     * Lazy, so the intent is read only once the activity exists; it is null when there are no
     * extras or no screen string.
     */
    private val mScreenType: String? by lazy {
        intent.extras?.getString(ComplainFragment.EXTRA_SCREEN)
    }

    /**
     * Only the feedback list gets its own title; every other screen, the ban included, uses the
     * complaint title.
     */
    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(
            text = getResourceString(when(mScreenType) {
                "Screen.Feedback.ListFragment" -> R.string.feedback_title
                else -> R.string.chat_complain_title
            }),
            onUpClick = ::onBackPressed
        )
    }

    override fun getScreenName(): String =
        if (mScreenType == "Screen.Feedback.ListFragment") "FEEDBACK_SCREEN" else "COMPLAINS_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ComplainActivityBinding>(this, R.layout.complain_activity)
        binding.toolbarViewModel = mToolbarViewModel

        val screenType = intent.extras?.getString(ComplainFragment.EXTRA_SCREEN)

        screenType?.let {
            when(it) {
                "Screen.Feedback.ListFragment" -> {
                    useNavigator { navigator ->
                        navigator.showFeedbackList(intent.extras ?: Bundle())
                    }
                    // Returns early so the default complaint list below is not shown as well.
                    return
                }
                "Screen.Complains.BanFragment" -> {
                    useNavigator { navigator ->
                        navigator.showComplainBan(intent.extras?.getParcelable(ComplainFragment.EXTRA_DESCRIPTION)
                            ?: Bundle())
                    }
                    return
                }
            }
        }

        useNavigator { navigator ->
            navigator.showComplainList(intent.extras ?: Bundle())
        }
    }

    override val fragmentContainerResId: Int = R.id.container_for_complains_fragments

    companion object {
        /**
         * feedId defaults to 0, and both ids ride along in the extras, which showComplainList
         * receives whole.
         */
        fun createComplainIntent(userId: Long, feedId: Long = 0): Intent = Intent(App.appComponent.appContext(), ComplainsActivity::class.java).apply {
            putExtra(ComplainFragment.EXTRA_SCREEN, "Screen.Complains.Fragment")
            putExtra("Complains.Bad.User.Id", userId)
            putExtra("Complains.Bad.Message.Id", feedId)
        }

        fun createFeedbackIntent(): Intent = Intent(App.appComponent.appContext(), ComplainsActivity::class.java).apply {
            putExtra(ComplainFragment.EXTRA_SCREEN, "Screen.Feedback.ListFragment")
        }

        fun createComplainBan(extra: Bundle): Intent = Intent(App.appComponent.appContext(), ComplainsActivity::class.java).apply {
            putExtra(ComplainFragment.EXTRA_SCREEN, "Screen.Complains.BanFragment")
            putExtra(ComplainFragment.EXTRA_DESCRIPTION, extra)
        }
    }
}
