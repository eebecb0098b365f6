/*
 * A text-input row whose observable text is turned into a stream in init, passing each emitted
 * value to onChanged.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import androidx.databinding.ObservableField
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.Disposable

class ComplainEditViewModel(val hint: String, val error: ObservableField<String> = ObservableField(""), val editorInfo: Int = 0, onChanged: (String) -> Unit) : BaseViewModel() {

    val text: ObservableField<String> = ObservableField("")

    private lateinit var mTextSubscription: Disposable

    init {
        mTextSubscription = text.likeRx().subscribe { value -> onChanged(value) }
    }

    override fun onRecycle() {
        super.onRecycle()
        // The subscription lives as long as the row, so it is disposed here to stop further
        // onChanged calls.
        mTextSubscription.safeDispose()
    }

}
