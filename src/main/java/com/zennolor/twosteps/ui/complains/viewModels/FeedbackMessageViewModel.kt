/*
 * Builds the feedback form as one adapter-driven list: a header with the category subject, a
 * message field, an email field, an optional payment notice and a send button. Each field edit
 * writes into an observable field, and combineLatest of the two fields re-validates the input on
 * every change. The validation sets the error texts and stores the result in mCheckedField. That
 * flag gates sending from the keyboard, is cleared while a request is in flight and is set again
 * when the request fails.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ComplaintButtonLayoutBinding
import com.zennolor.twosteps.databinding.ComplaintEditLayoutBinding
import com.zennolor.twosteps.ui.complains.Events
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.utils.extensions.safeStringGet
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidEmail
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IListViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.atomic.AtomicBoolean

class FeedbackMessageViewModel(
        arguments: Bundle,
        val closeActivity: () -> Unit
) : BaseViewModel(), IListViewModel, TextView.OnEditorActionListener {


	private val mList = ObservableArrayList<Any>()
	override val sideMargin = R.dimen._16dp.getDimen().toInt()
	// 9 is the binding variable id of the list items
	override val adapter: LastAdapter = LastAdapter(mList, 9)
			.map<ComplainHeaderViewModel>(R.layout.complaint_header_layout)
			.map<ComplainDividerViewModel>(R.layout.complaint_divider)
			.map<ComplainEditViewModel, ComplaintEditLayoutBinding>(R.layout.complaint_edit_layout) {
				// Registering this view model as the editor action listener routes IME actions
				// from every edit row to onEditorAction.
				onCreate {
					it.binding.complaintEditText.setOnEditorActionListener(this@FeedbackMessageViewModel)
				}
			}
			.map<FeedbackPaymentViewModel>(R.layout.feedback_payment_layout)
			.map<ComplainButtonViewModel, ComplaintButtonLayoutBinding>(R.layout.complaint_button_layout) {
				// Ties the button view model's onBind and onRecycle to the row being bound and
				// recycled.
				onRecycle {
					it.binding.viewModel?.onRecycle()
				}
				onBind {
					it.binding.viewModel?.onBind()
				}
			}


	private var mText = ObservableField("")
	private var mEmail = ObservableField("")

	private val mTextError = ObservableField<String>("")
	private val mEmailError = ObservableField<String>("")

	/**
	 * True only while the latest input passed validation and no send is in progress.
	 */
	private val mCheckedField = AtomicBoolean(false)

	private val mFeedbackDisposable = CompositeDisposable()

	/**
	 * May be null if the bundle lacks the description; the header then shows an empty subject, and
	 * null is passed to the request.
	 */
	private val mDescription : FeedbackDescription? = arguments.getParcelable("ComplainsFragment.Extra.Description")

	init {
			mList.add(ComplainHeaderViewModel(mDescription?.subject?:""))
			mList.add(ComplainEditViewModel(R.string.feedback_msg_hint.getString(), mTextError) { mText.set(it) })
			// Only the email field uses IME_ACTION_SEND, so it is the field whose keyboard send
			// key triggers onEditorAction.
			mList.add(ComplainEditViewModel(R.string.feedback_email_hint.getString(), mEmailError, EditorInfo.IME_ACTION_SEND) { mEmail.set(it) })
			if (mDescription?.isNeedPaymentAlert == true)
					mList.add(FeedbackPaymentViewModel())
			mList.add(ComplainButtonViewModel(R.string.feedback_btn_send.getString(), click = this::sendFeedBack))

			// For example, a blank message with a valid email sets the message error to the hint
			// text, clears the email error and emits false, which disables the button.
			mFeedbackDisposable.add(Observable.combineLatest(likeRx(mText), likeRx(mEmail), BiFunction<String, String, Boolean> { text, email ->
					if(text.isBlank()) mTextError.set(R.string.feedback_msg_hint.getString()) else mTextError.set("")
					if(!email.isValidEmail()) mEmailError.set(R.string.incorrect_email.getString()) else mEmailError.set("")
					return@BiFunction !text.isBlank() && email.isValidEmail()
			}).subscribe {
					mCheckedField.set(it)
					dispatch(Events.EnableSendButton(it))
			})
	}

	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		return if (actionId == EditorInfo.IME_ACTION_SEND) {
				// Consumes the send action even when the input is invalid; in that case nothing is
				// sent.
				if(mCheckedField.get()) sendFeedBack()
				true
		} else false
	}

	override fun onRecycle() {
		super.onRecycle()
		// Stops the validation subscription so it no longer updates the error fields or dispatches
		// button events.
		mFeedbackDisposable.safeDispose()
	}

	fun sendFeedBack(){
			// Disabling before the request blocks a second send from either the button or the
			// keyboard while the first is pending.
			mCheckedField.set(false)
			dispatch(Events.EnableSendButton(false))
			// Chains the auth result into the API call, so the request carries the session's ssid
			// along with the current email, text and description.
			App.appComponent.authObservable().flatMap { App.appComponent.apiObservable().flatMap {
					api -> api.callUserSendFeedbackRequest(it.ssid, mEmail.safeStringGet(), mText.safeStringGet(), mDescription)
			}
			}.shortSubscription({
					// Only a completed response closes the screen; an incomplete response or an
					// error re-enables sending.
					if(it.completed) closeActivity.invoke()
					else { mCheckedField.set(true); dispatch(Events.EnableSendButton(true)) }
			}, {  mCheckedField.set(true); dispatch(Events.EnableSendButton(true)) })
	}

}
