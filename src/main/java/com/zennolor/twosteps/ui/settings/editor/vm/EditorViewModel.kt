/*
 * Supplies the item list, adapter and card decoration for the editor settings screen. The list
 * starts with only the stage item, which shares isProgressVisible. Once the auth stream reports an
 * authorized state, four more item view models are appended. LastAdapter picks each item's layout
 * from its class through the map calls. onRecycle recycles every item and then stops listening for
 * auth changes.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.ui.settings.editor.CardsOffsetItemDecorator
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.Disposable

/**
 * mShowBanner is only passed on to EditorAdsRequesterViewModel.
 */
class EditorViewModel(private val mShowBanner: (ShowAdsSettings) -> Unit): BaseViewModel() {

    val isProgressVisible = ObservableBoolean(false)

    private val mList = ObservableArrayList<BaseViewModel>().apply {
        add(EditorStageViewModel(isProgressVisible))
    }
    /**
     * The adapter wraps the observable list, so items added later show up without manual
     * notification.
     */
    val adapter: LastAdapter = LastAdapter(mList, 9)
        .map<EditorStageViewModel>(Type<ViewDataBinding>(R.layout.editor_stage))
        .map<EditorPurchaseViewModel>(Type<ViewDataBinding>(R.layout.editor_purchase))
        .map<EditorUserInfoViewModel>(Type<ViewDataBinding>(R.layout.editor_user_info))
        .map<EditorAdsRequesterViewModel>(Type<ViewDataBinding>(R.layout.editor_ads_requester))
        .map<EditorReleaseSettingsViewModel>(Type<ViewDataBinding>(R.layout.editor_release_settings))

    val decoration = CardsOffsetItemDecorator()

    /**
     * Only authorized states pass the filter, so a signed-out user sees just the stage card.
     */
    private var mAuthDisposable: Disposable = App.appComponent.authObservable()
        .filter { it.isAuthorized }
        .applySchedulers()
        .shortSubscription {
            mList.addAll(listOf(
                EditorPurchaseViewModel(),
                EditorUserInfoViewModel(),
                EditorAdsRequesterViewModel(mShowBanner),
                EditorReleaseSettingsViewModel()
            ))
        }

    override fun onRecycle() {
        super.onRecycle()
        // Items are recycled first so that each releases its own subscriptions, such as the
        // profile stream in EditorUserInfoViewModel.
        mList.forEach { it.onRecycle() }
        mAuthDisposable.safeDispose()
    }
}
