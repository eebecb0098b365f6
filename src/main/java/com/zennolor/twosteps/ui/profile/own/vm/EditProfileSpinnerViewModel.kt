/*
 * Backs one profile spinner whose field is picked by `type`, keeping it in step with the stored
 * own profile and sending the user's picks to the server. The init pipeline turns each profile
 * into rows, a hint and a selected position through updateUserInfo. Spinner picks land in
 * `select`, are throttled and passed to sendProfile, which sends a request and then calls
 * callUserGetOwnProfileRequest. On error the position reverts to mSavedValue. Except for SEX,
 * positions map to values through `ids`, so a profile must have been handled before a pick can be
 * sent.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.requests.UserSetQuestionaryRequestData
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.profile.data.FormInfo
import com.zennolor.twosteps.ui.profile.data.FormItem
import com.zennolor.twosteps.ui.profile.data.FormItemConvertor
import com.zennolor.twosteps.ui.profile.own.CustomDropDownAdapter
import com.zennolor.twosteps.ui.profile.own.RowItem
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getDrawableArray
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getStringArray
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class EditProfileSpinnerViewModel(private val type: FormItemConvertor.DATA_TYPE) : BaseViewModel(), AdapterView.OnItemSelectedListener {

    /**
     * HOROSCOPE and SEX get the _16dp start margin; every other type gets _2dp.
     */
    val hintMarginStart = ObservableFloat(
        when(type) {
            FormItemConvertor.DATA_TYPE.HOROSCOPE, FormItemConvertor.DATA_TYPE.SEX -> getDimen(R.dimen._16dp)
            else -> getDimen(R.dimen._2dp)
        })
    val hint = ObservableField<String>()
    val adapter = ObservableField<CustomDropDownAdapter>()
    /**
     * Holds a spinner position, not a stored value; for SEX the position is the sex value itself.
     */
    val select = ObservableField<Int>()

    /**
     * Last position taken from a profile; restored into select when a send fails.
     */
    private var mSavedValue: Int? = null
    /**
     * Value ids in row order, so ids[i] belongs to row i; null while no FormItem matches type.
     */
    private var ids: IntArray? = null
    private var mSelectDisposable: Disposable? = null
    private var mOwnProfileSubscriber: Disposable? = null

    init {
        // distinctUntilChanged drops repeated positions, skip(1) keeps the first position that
        // gets this far from being sent, and throttleLast sends only the latest position in each
        // 100 ms window.
        mSelectDisposable = select.likeRx().distinctUntilChanged().skip(1).throttleLast(100, TimeUnit.MILLISECONDS)
            .shortSubscription {
                sendProfile(it)
            }

        // Each user id starts a stream that follows the profile in the database; startWith puts
        // the profile held by ownProfileManager first.
        mOwnProfileSubscriber = subscribeUserId()
            .flatMap { userId ->
                // Emits the stored own profile every time the profile box changes
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        // Runs on the database handler; any change to the OwnProfile box reloads
                        // the profile by userId, and only non-null results are emitted.
                        val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                            .observer { profile ->
                                if (profile != null && !emitter.isDisposed) {
                                    emitter.onNext(profile)
                                }
                            }
                        // Disposing the stream cancels the database subscription.
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .startWith(App.appComponent.lifelongInstance().ownProfileManager.ownProfile)
            // Updates that only confirm the value already selected in the spinner are skipped
            .distinctUntilChanged { p, c ->
                when(type) {
                    // Returning true drops the new profile. Example: eyeId goes from 3 to 5 while
                    // select is 2 and ids[2] is 5, so the spinner already shows 5 and nothing is
                    // rebuilt. Types without a branch drop every profile after the first.
                    FormItemConvertor.DATA_TYPE.HOROSCOPE -> p.form.zodiacSign == c.form.zodiacSign || select.get()?.let { c.form.zodiacSign == ids?.getOrNull(it) } == true
                    FormItemConvertor.DATA_TYPE.SEX -> p.profile.sex == c.profile.sex || select.get()?.let { c.profile.sex == it } == true
                    FormItemConvertor.DATA_TYPE.EYES -> p.form.eyeId == c.form.eyeId || select.get()?.let { c.form.eyeId == ids?.getOrNull(it) } == true
                    // Also needs sex unchanged, because FormInfo is built from sex, so a sex
                    // change always lets the profile through to rebuild rows and hint.
                    FormItemConvertor.DATA_TYPE.HAIRS -> (p.form.hairId == c.form.hairId || select.get()?.let { c.form.hairId == ids?.getOrNull(it) } == true) &&
                            p.profile.sex == c.profile.sex
                    FormItemConvertor.DATA_TYPE.FITNESS -> (p.form.fitnessId == c.form.fitnessId || select.get()?.let { c.form.fitnessId == ids?.getOrNull(it) } == true) &&
                            p.profile.sex == c.profile.sex
                    FormItemConvertor.DATA_TYPE.CHARACTER -> p.form.characterId == c.form.characterId || select.get()?.let { c.form.characterId == ids?.getOrNull(it) } == true
                    FormItemConvertor.DATA_TYPE.SMOKING -> (p.form.smokingId == c.form.smokingId || select.get()?.let { c.form.smokingId == ids?.getOrNull(it) } == true) &&
                            p.profile.sex == c.profile.sex
                    FormItemConvertor.DATA_TYPE.ALCOHOL -> (p.form.alcoholId == c.form.alcoholId || select.get()?.let { c.form.alcoholId == ids?.getOrNull(it) } == true) &&
                            p.profile.sex == c.profile.sex
                    FormItemConvertor.DATA_TYPE.EDUCATION -> (p.form.educationId == c.form.educationId || select.get()?.let { c.form.educationId == ids?.getOrNull(it) } == true) &&
                            p.profile.sex == c.profile.sex
                    FormItemConvertor.DATA_TYPE.FINANCES -> p.form.financesId == c.form.financesId || select.get()?.let { c.form.financesId == ids?.getOrNull(it) } == true
                    else -> true
                }
            }
            .shortSubscription {
                updateUserInfo(it)
            }
    }

    /**
     * Rebuilds rows, ids, hint and selection from one profile. It must finish before sendProfile
     * can map a position to an id.
     */
    private fun updateUserInfo(profile: OwnProfile) {
        val formInfo = FormInfo(profile.profile.sex)
        val convert = FormItemConvertor(formInfo).convertForm(profile.form)
        val form = getForm(convert)
        form?.let {
            formInfo.fillFormItem(it)
        }
        // ids come from the matching form's titleId, in the same order as the spinner entries.
        ids = form?.run { formInfo.getIdsByTitleId(titleId) }

        val value = when(type) {
            FormItemConvertor.DATA_TYPE.SEX -> profile.profile.sex
            FormItemConvertor.DATA_TYPE.HOROSCOPE -> profile.form.zodiacSign
            FormItemConvertor.DATA_TYPE.EYES -> profile.form.eyeId
            FormItemConvertor.DATA_TYPE.HAIRS -> profile.form.hairId
            FormItemConvertor.DATA_TYPE.FITNESS -> profile.form.fitnessId
            FormItemConvertor.DATA_TYPE.CHARACTER -> profile.form.characterId
            FormItemConvertor.DATA_TYPE.SMOKING -> profile.form.smokingId
            FormItemConvertor.DATA_TYPE.ALCOHOL -> profile.form.alcoholId
            FormItemConvertor.DATA_TYPE.EDUCATION -> profile.form.educationId
            FormItemConvertor.DATA_TYPE.FINANCES -> profile.form.financesId
            else -> null
        }
        value?.let {
            // SEX uses the value as the position; other types look it up in ids. Example: ids [4,
            // 7, 9] with value 7 gives position 1. A value not in ids gives -1, which is filtered
            // out, so select stays as it was.
            val selectId = (if (type == FormItemConvertor.DATA_TYPE.SEX) it else ids?.indexOf(it))?.takeIf { it >= 0 }
            selectId?.also {
                // Stored before select changes so that a failed send can fall back to this
                // position.
                mSavedValue = it
                select.set(it)
            }
        }

        hint.set(when(type) {
            FormItemConvertor.DATA_TYPE.SEX -> getString(R.string.sex)
            // Each type puts its own symbol before the form title; HAIRS picks its symbol from
            // isMan.
            FormItemConvertor.DATA_TYPE.EYES -> "\uD83D\uDC41️ " + form?.title
            FormItemConvertor.DATA_TYPE.HAIRS -> (if (profile.profile.isMan()) "\uD83D\uDC68" else "\uD83D\uDC69") + " " + form?.title
            FormItemConvertor.DATA_TYPE.FITNESS -> "\uD83D\uDCAA " + form?.title
            FormItemConvertor.DATA_TYPE.CHARACTER -> "\uD83E\uDDE9 " + form?.title
            FormItemConvertor.DATA_TYPE.SMOKING -> "\uD83D\uDEAC " + form?.title
            FormItemConvertor.DATA_TYPE.ALCOHOL -> "\uD83C\uDF77 " + form?.title
            FormItemConvertor.DATA_TYPE.EDUCATION -> "\uD83C\uDF93 " + form?.title
            FormItemConvertor.DATA_TYPE.FINANCES -> "\uD83D\uDCB8 " + form?.title
            else -> form?.title
        })
        
        // A new adapter is built on every profile that reaches here.
        adapter.set(CustomDropDownAdapter(App.context, android.R.layout.simple_spinner_dropdown_item, getSpinnerList(formInfo, form)))

        // forceSet publishes the current position again after the adapter swap, so the bound
        // spinner can apply it to the new rows; distinctUntilChanged in init keeps an unchanged
        // position from being sent again.
        select.get()?.also {
            select.forceSet(it)
        }
    }

    /**
     * Takes the first converted item of this type; null if the form has none.
     */
    private fun getForm(list: List<FormItem>) =
        list.firstOrNull { it.dataType == type }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only records the position; throttling and sending happen in the init pipeline.
        select.set(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * SEX sends the position as the sex value. Other types turn the position into an id through
     * ids and put it in the matching questionary field.
     */
    private fun sendProfile(position: Int) {
        if (type == FormItemConvertor.DATA_TYPE.SEX) {
            App.appComponent.apiObservable()
                .flatMap { api -> api.callUserSetProfileRequest(UserSetProfileRequestData(sex = position)).doOnError{
                    // A failed request puts the spinner back on the last position taken from a
                    // profile.
                    select.set(mSavedValue)
                }?.flatMap { api.callUserGetOwnProfileRequest() } }
                .first()
                .execute()
        } else {
            // A position past the end of ids sends nothing. The trailing empty row is such a
            // position when ids has one id per listed row.
            ids?.getOrNull(position)?.also { questionId ->
                val questionary = when(type) {
                    FormItemConvertor.DATA_TYPE.HOROSCOPE -> UserSetQuestionaryRequestData(zodiacSign = questionId)
                    FormItemConvertor.DATA_TYPE.EYES -> UserSetQuestionaryRequestData(eyeId = questionId)
                    FormItemConvertor.DATA_TYPE.HAIRS -> UserSetQuestionaryRequestData(hairId = questionId)
                    FormItemConvertor.DATA_TYPE.FITNESS -> UserSetQuestionaryRequestData(fitnessId = questionId)
                    FormItemConvertor.DATA_TYPE.CHARACTER -> UserSetQuestionaryRequestData(characterId = questionId)
                    FormItemConvertor.DATA_TYPE.SMOKING -> UserSetQuestionaryRequestData(smokingId = questionId)
                    FormItemConvertor.DATA_TYPE.ALCOHOL -> UserSetQuestionaryRequestData(alcoholId = questionId)
                    FormItemConvertor.DATA_TYPE.EDUCATION -> UserSetQuestionaryRequestData(educationId = questionId)
                    FormItemConvertor.DATA_TYPE.FINANCES -> UserSetQuestionaryRequestData(financesId = questionId)
                    else -> null
                }
                // Types without a questionary field send nothing.
                if (questionary != null) {
                    App.appComponent.apiObservable()
                        .flatMap { api -> api.sendUserSetQuestionaryRequest(questionary).doOnError {
                            select.set(mSavedValue)
                        }?.flatMap { api.callUserGetOwnProfileRequest() } }
                        .first()
                        .execute()
                }
            }
        }
    }

    /**
     * HOROSCOPE rows come from the zodiac resource arrays, and SEX has two fixed rows. Other types
     * use the form's entries; these and HOROSCOPE end with an empty row.
     */
    private fun getSpinnerList(formInfo: FormInfo, fromItem: FormItem?) : List<RowItem> {
        val rowItem = mutableListOf<RowItem>()
        if (type == FormItemConvertor.DATA_TYPE.HOROSCOPE) {
            val titles = getStringArray(R.array.zodiac_sign_titles)
            val images = R.array.zodiac_sign_icons.getDrawableArray()
            rowItem.addAll(titles.mapIndexed { index, s -> RowItem(images.getResourceId(index, 0), s) })
            // The TypedArray is released once every icon id has been read.
            images.recycle()
            rowItem.add(RowItem.EMPTY)
            return rowItem
        } else if (type == FormItemConvertor.DATA_TYPE.SEX) {
            // Woman at index 0 and man at index 1, so each row position equals the sex value used
            // as the selection.
            return listOf(RowItem(null, getString(R.string.sex_woman)), RowItem(null, getString(R.string.sex_man)))
        }
        // With no form the list stays empty and no empty row is added.
        fromItem?.run { formInfo.getEntriesByTitleId(titleId) }
            ?.let { rowItem.addAll(it.map { RowItem(null, it) }) }
            ?.also { rowItem.add(RowItem.EMPTY) }
        return rowItem
    }

    override fun onRecycle() {
        // Stops both the selection and profile subscriptions before the base class cleanup runs.
        listOf(mOwnProfileSubscriber, mSelectDisposable).safeDispose()
        super.onRecycle()
    }

}
