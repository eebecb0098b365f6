/*
 * Shows the express messages promo as a bottom sheet. At construction it loads the current user's
 * stored promo data and subscribes to later changes of that data. The first read of mViewModel, in
 * onCreateView, builds the view model from whatever promo data is current at that moment, so later
 * updates do not reach an already-built view model. onCreate records the show time for the current
 * user. Callers create it through newInstance, which sets the popup type that createViewModel
 * reads.
 */
package com.zennolor.twosteps.ui.popups.threeFacePopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.PromoPopupEntity
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.ThreeFacePopupBinding
import com.zennolor.twosteps.popupQueue.ExpressMessageShowTime
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString as getResString
import com.zennolor.twosteps.utils.extensions.replaceDashWithHyphen
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId

import io.reactivex.disposables.Disposable

class ExpressMessagesPopupFragment : BottomSheetDialogFragment() {

    private val mViewModel by lazy { createViewModel() }

    private var mPremiumMessages: PromoPopupEntity
    private var mPremiumMessagesSubscription: Disposable? = null


    init {

        // A missing or non-positive user id, a missing row or missing premiumMessages all fall
        // back to a default PromoPopupEntity, so this field is never null.
        mPremiumMessages = (currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java)?.get(it) }?.premiumMessages ?: PromoPopupEntity())

        // Keep the promo data in sync with the current user's options
        mPremiumMessagesSubscription = subscribeUserId().flatMap { SubscribeUserConfigFunction(it) }.map { it.premiumMessages }.distinctUntilChanged().shortSubscription({ mPremiumMessages = it!! })

    }

    /**
     * Without arguments there is no view model, so the binding gets null. EXPRESS_MESSAGES_TYPE
     * (0) fills the title with the plural form for the promo count. Any other type gets an empty
     * list and empty strings, and only the dismiss action still works.
     */
    private fun createViewModel(): ExpressMessagePopupViewModel? {
        return when (arguments?.getInt(POPUP_TYPE)) {
            null -> null

            EXPRESS_MESSAGES_TYPE -> {
                ExpressMessagePopupViewModel(
                    mPremiumMessages.prettyUsersPhotos,
                    getPlural(R.plurals.popup_vip_messages, mPremiumMessages.count).replaceDashWithHyphen(),
                    R.string.express_messages_description.getResString(),
                    R.string.express_messages_button_text.getResString()
                ) {
                    dialog?.dismiss()
                }
            }

            else -> {
                ExpressMessagePopupViewModel {
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Id 0 is replaced with the user id below. If there is no current user, nothing is stored.
        val now = ExpressMessageShowTime(0, System.currentTimeMillis())
        currentUserId?.toLong()?.let {
            (now as? IDb)?.setNewId(it)
            db.boxFor(ExpressMessageShowTime::class.java).put(now)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The view is inflated without a parent and without attaching, and the bottom sheet dialog
        // attaches the returned root.
        val binding = DataBindingUtil.inflate<ThreeFacePopupBinding>(inflater, R.layout.three_face_popup, null, false)
        binding.viewModel = mViewModel
        return binding.root
    }

    companion object {

        const val POPUP_TYPE = "ExpressMessagesPopupFragment.Extra.PopupType"
        const val FROM = "ExpressMessagesPopupFragment.Extra.From"

        const val EXPRESS_MESSAGES_TYPE = 0

        /**
         * With no arguments, this yields the express messages type and an empty origin string.
         */
        fun newInstance(popupType: Int = EXPRESS_MESSAGES_TYPE, from: String = "") : ExpressMessagesPopupFragment {
            val fragment = ExpressMessagesPopupFragment()

            val bundle = Bundle()
            bundle.putInt(POPUP_TYPE, popupType)
            bundle.putString(FROM, from)

            fragment.arguments = bundle

            return fragment

        }
    }
}
