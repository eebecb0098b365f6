/*
 * Drives the complaint-message screen, a list with a header, a text field and a send button, all
 * set up from the arguments bundle. Typing stores the text in mText and broadcasts
 * EnableSendButton, which the button row receives over the bus while bound. Sending disables the
 * button and calls the complaint API with the ids, codes and text. It then shows a toast and goes
 * back on success, or re-enables the button otherwise.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ComplaintButtonLayoutBinding
import com.zennolor.twosteps.ui.complains.Events
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IListViewModel

class ComplainMessageViewModel(val arguments: Bundle, val backAction: () -> Unit) : BaseViewModel(), IListViewModel {

    private val mList = ObservableArrayList<Any>()

    // 9 is the data binding variable id of the list item
    override val adapter: LastAdapter = LastAdapter(mList, 9)
            .map<ComplainHeaderViewModel>(Type<ViewDataBinding>(R.layout.complaint_header_layout))
            .map<ComplainDividerViewModel>(Type<ViewDataBinding>(R.layout.complaint_divider))
            .map<ComplainEditViewModel>(Type<ViewDataBinding>(R.layout.complaint_edit_layout))
            .map<ComplainButtonViewModel>(Type<ViewDataBinding>(R.layout.complaint_button_layout)
                    .onRecycle {
                        // The button row's bus connection follows binding: onBind connects and
                        // onRecycle disconnects, so a recycled button stops reacting to
                        // send-button events.
                        val viewModel = (it.binding as ComplaintButtonLayoutBinding).viewModel
                        viewModel?.onRecycle()
                    }
                    .onBind {
                        val viewModel = (it.binding as ComplaintButtonLayoutBinding).viewModel
                        viewModel?.onBind()
                    })

    override val sideMargin: Int = getDimen(R.dimen._16dp).toInt()

    /**
     * Lazy, so the API source is fetched from the app component only when the first complaint is
     * sent.
     */
    private val mApi by lazy { App.appComponent.apiObservable() }

    /**
     * Missing keys fall back to 0; getLong without a default also yields 0 for the message id.
     */
    private val mBadUserId: Long = arguments.getLong(COMPLAINS_BAD_USER_ID, 0)
    private val mComplainClass: Int = arguments.getInt(COMPLAINS_CLASS, 0)
    private val mComplainType: Int = arguments.getInt(COMPLAINS_TYPE, 0)
    private val mBadMessageId: Long = arguments.getLong(COMPLAINS_BAD_MESSAGE_ID)

    /**
     * Latest description text, updated by the edit row's callback and sent as the complaint body.
     */
    private var mText: String = ""

    init {
        // The button starts disabled because its enabled flag defaults to false. It is enabled
        // only once the text is non-empty, and clearing the field disables it again.
        mList.addAll(arrayListOf(
                ComplainHeaderViewModel(arguments.getString(COMPLAINS_TEXT, "")),
                ComplainEditViewModel(getString(R.string.complain_description), onChanged = {
                    Events.EnableSendButton(it.isNotEmpty()).dispatch()
                    mText = it
                }),
                ComplainButtonViewModel(getString(R.string.send_complain), click = { sendComplain() })
                ))
    }

    private fun sendComplain(){
        // Turns the button off before the request so it stays off while the call runs.
        Events.EnableSendButton(false).dispatch()
        // flatMap waits for the API instance, then issues the request. A result with completed
        // false and any error both re-enable the button, so the user can retry.
        mApi.flatMap { it.callComplainRequest(mBadUserId, mComplainClass, mComplainType, mText, mBadMessageId) }
                .shortSubscription(onNext = {
                    if (it.completed) {
                        getString(R.string.complain_sent).showShortToast()
                        // Only a completed complaint closes the screen; the button stays disabled
                        // since the screen is leaving.
                        backAction.invoke()
                    } else {
                        Events.EnableSendButton(true).dispatch()
                    }
                }, onError = {
                    Events.EnableSendButton(true).dispatch()
                })
    }

    companion object {
        const val COMPLAINS_BAD_MESSAGE_ID = "Complains.Bad.Message.Id"
        const val COMPLAINS_BAD_USER_ID = "Complains.Bad.User.Id"
        const val COMPLAINS_CLASS = "Complains.Class"
        const val COMPLAINS_TEXT = "Complains.Text"
        const val COMPLAINS_TYPE = "Complains.Type"
    }
}
