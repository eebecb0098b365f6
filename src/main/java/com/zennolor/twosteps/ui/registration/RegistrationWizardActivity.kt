/*
 * Hosts the registration wizard. It reads sex, EU-citizen flag, step list, source and type from
 * intent extras, builds a pager adapter over the steps, and passes the extras, adapter and two
 * callbacks to a view model. onCreate binds both to the layout. Back presses go to the view model
 * first, and the activity finishes only when it returns true. The view model is released in
 * onDestroy.
 */
package com.zennolor.twosteps.ui.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationWizardLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity

class RegistrationWizardActivity : NavigationContextActivity() {

    companion object {
        const val EXTRA_SEX = "RegistrationWizardActivity.Extra.Sex"
        const val EXTRA_IS_EU_CITIZEN = "RegistrationWizardActivity.Extra.IsEuCitizen"
        const val EXTRA_STEPS = "RegistrationWizardActivity.Extra.Steps"
        const val EXTRA_FROM = "RegistrationWizardActivity.Extra.From"
        const val EXTRA_TYPE = "RegistrationWizardActivity.Extra.Type"

        /**
         * Uses the app-level context, so callers need no Context. These extras keys must match the
         * ones the lazies below read.
         */
        fun createIntent(params: RegistrationWizardParams): Intent =
                Intent(App.appComponent.appContext(), RegistrationWizardActivity::class.java).apply {
                    putExtra(EXTRA_SEX, params.sex)
                    putExtra(EXTRA_IS_EU_CITIZEN, params.isEuCitizen)
                    putExtra(EXTRA_STEPS, params.steps)
                    putExtra(EXTRA_FROM, params.from)
                    putExtra(EXTRA_TYPE, params.type)
                }
    }

    private var mBinding: RegistrationWizardLayoutBinding? = null

    private val mSex: Int by lazy {
        // Defaults to 1 when the extra is missing or the intent has no extras.
        intent?.extras?.getInt(EXTRA_SEX, 1) ?: 1
    }
    private val mIsEuCitizen: Boolean? by lazy {
        // Bundle.getBoolean returns false for a missing key, so this is null only when there are
        // no extras at all.
        intent?.extras?.getBoolean(EXTRA_IS_EU_CITIZEN)
    }

    private val mSteps: ArrayList<Int> by lazy {
        // The adapter and the view model both receive this same list instance.
        intent?.extras?.getIntegerArrayList(EXTRA_STEPS) ?: arrayListOf()
    }

    private val mFrom: String by lazy {
        intent?.extras?.getString(EXTRA_FROM, "ANON_REG") ?: "ANON_REG"
    }

    private val mType: String by lazy {
        // "an" only when the intent carries no type.
        intent?.extras?.getString(EXTRA_TYPE) ?: "an"
    }

    override fun getScreenName(): String = "REG_WIZARD_SCREEN"

    private val mPagerAdapter: RegistrationWizardPagerAdapter by lazy {
        RegistrationWizardPagerAdapter(supportFragmentManager, mSteps, mFrom)
    }

    private val mViewModel: RegistrationWizardViewModel by lazy {
        // The first callback reports a back click for the page at the pager's current position. It
        // sends nothing if the binding or fragment is missing. The second callback runs the
        // activity's back handling.
        RegistrationWizardViewModel(mSex, mIsEuCitizen, mType, mSteps, mPagerAdapter, mFrom, {
            // Reports the back click for the currently shown page
            mBinding?.pager?.currentItem?.let { position ->
                mPagerAdapter.getFragment(position)?.let { fragment ->
                    GeneratedRegistrationStatistics.sendBackClick(fragment.from, fragment.getScreenName())
                }
            }
        }, {
            // This goes through the back dispatcher, so the callback registered in onCreate
            // handles it.
            onBackPressed()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finish runs only on a true result, so false keeps the wizard open.
                if (mViewModel.onBackPressed()) {
                    finish()
                }
            }

        })
        mBinding = DataBindingUtil.setContentView<RegistrationWizardLayoutBinding>(this, R.layout.registration_wizard_layout)
        // The first access here creates the view model and, through it, the pager adapter.
        mBinding?.viewModel = mViewModel
        mBinding?.pager?.adapter = mPagerAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // onRecycle runs on the view model built in onCreate, after the base teardown.
        mViewModel.onRecycle()
    }
}
