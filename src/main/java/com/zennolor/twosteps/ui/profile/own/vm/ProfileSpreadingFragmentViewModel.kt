/*
 * Builds the own-profile item list shown through a LastAdapter and keeps its purchase entries in
 * step with stored data. The list starts with only an avatar item. Init watches the current user's
 * stored OwnProfile and UserOptions, combines their latest values and passes each pair to
 * purchaseItems, which inserts or removes the shared balance and VIP items. onRecycle recycles the
 * listed items and disposes that subscription.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.EmptyItemViewModel
import com.zennolor.twosteps.utils.viewModels.ListDividerViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class ProfileSpreadingFragmentViewModel(private val mFrom: String) : BaseViewModel() {

    /**
     * Lazy single instances, so contains, indexOf and remove always find the same object.
     */
    private val mVipItem by lazy { BecomeVipItemViewModel(mFrom) }
    private val mBalanceItem by lazy { YourBalanceViewModel(mFrom) }
    private val mVipIndexMark by lazy { EmptyItemViewModel() }

    private val mProfileManager by lazy {
        App.appComponent
                .lifelongInstance()
                .ownProfileManager
    }

    /**
     * The avatar item sits alone at index 0, and addVip and addBalance insert behind it, so it
     * stays first.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply {
        addAll(listOf(
                OwnProfileAvatarItemViewModel(mFrom)
        ))
    }

    val adapter = LastAdapter(mList, 9)
            .map<BecomeVipItemViewModel>(R.layout.become_vip_item)
            .map<OwnProfileAvatarItemViewModel>(R.layout.own_profile_avatar_item)
            .map<OwnProfileAvatarItemViewModel>(R.layout.own_profile_item)
            .map<YourBalanceViewModel>(R.layout.balance_item)
            .map<OwnProfileSystemItemViewModel>(R.layout.own_profile_system_item)
            .map<ListDividerViewModel>(R.layout.profile_list_divider_item)
            .map<EmptyItemViewModel>(R.layout.empty_item)

    private var mSettingsSubscriber: Disposable? = null

    init {
        // For each user id, registers a database subscription on the database handler thread that
        // emits the stored OwnProfile for that id on changes, skipping null lookups.
        val profileObservable = subscribeUserId().flatMap { userId ->
            Observable.create<OwnProfile> { emitter ->
                getDbHandler().post {
                    getDb()
                            .subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                            .observer { user ->
                                user?.let {
                                    if(!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            }
                            .also {
                                // Disposing the Rx stream cancels the database subscription.
                                emitter.setCancellable { it.cancel() }
                            }
                }
            }
        }

        val optionsObservable = subscribeUserId().flatMap { userId ->
            Observable.create<UserOptions> { emitter ->
                getDbHandler().post {
                    getDb()
                            .subscribe(UserOptions::class.java)
                            .transform { getDb().boxFor(UserOptions::class.java).get(userId) }
                            .observer { options ->
                                options?.let {
                                    if(!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            }
                            .also {
                                emitter.setCancellable { it.cancel() }
                            }
                }
            }
        }

        // combineLatest emits only after both streams have produced a value, then on every change
        // of either, pairing the latest profile with the latest options.
        mSettingsSubscriber = Observable.combineLatest(
                profileObservable,
                optionsObservable,
                BiFunction { profile: OwnProfile, options: UserOptions -> Pair(profile, options) })
                .applySchedulers()
                .shortSubscription { purchaseItems(it, mList) }
    }

    /**
     * Balance goes in before VIP. On [avatar], with purchases enabled and premium false,
     * addBalance gives [avatar, balance], then addVip gives [avatar, vip, balance].
     */
    private fun purchaseItems(settings: Pair<OwnProfile?, UserOptions?>, list: ArrayList<BaseViewModel>) {
        // Both checks compare against false, so null falls into removal. Missing options or an
        // unset disablePurchase removes both items, and a null premium removes the VIP item.
        if (settings.second?.disablePurchase == false) {
            addBalance(list)

            if (settings.first?.profile?.premium == false) {
                addVip(list)
            } else {
                removeVip(list)
            }
        } else {
            removeBalance(list)
            removeVip(list)
        }
    }

    /**
     * Each item is recycled first, then the combined subscription is released.
     */
    override fun onRecycle() {
        mList.forEach { it.onRecycle() }
        mSettingsSubscriber.safeDispose()
    }

    private fun addVip(list: ArrayList<BaseViewModel>) {
        // The guard stops repeated emissions from inserting the item twice. Index 1 is right after
        // the avatar item, which must already be at index 0.
        if (!list.contains(mVipItem)) {
            list.add(1, mVipItem)
        }
    }

    private fun removeVip(list: ArrayList<BaseViewModel>) = list.remove(mVipItem)

    private fun addBalance(list: ArrayList<BaseViewModel>) {
        if (!list.contains(mBalanceItem)) {
            // Places the balance right after the VIP item if present, else after an item equal to
            // a new EmptyItemViewModel, else at index 1. With [avatar, vip], VIP index 1 gives
            // position 2.
            val indexOf = list.indexOf(mVipItem).takeIf { it >= 0 }
                    ?: list.indexOf(EmptyItemViewModel())
            val index = if (indexOf >= 0) {
                indexOf + 1
            } else 1

            list.add(index, mBalanceItem)
        }
    }

    private fun removeBalance(list: ArrayList<BaseViewModel>) = list.remove(mBalanceItem)
}
