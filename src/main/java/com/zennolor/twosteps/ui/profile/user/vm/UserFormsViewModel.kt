/*
 * Turns a user's profile form into chip view models for display. Form items of ten fixed types are
 * picked in display order and kept only when answered. Each is rendered as an icon-prefixed label
 * and wrapped in UserFormItemChipsViewModel. Selection answers are resolved through formInfo,
 * while height and weight use the stored values, and isFormsVisible is true when at least one chip
 * remains.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.ui.profile.data.FormInfo
import com.zennolor.twosteps.ui.profile.data.FormItem
import com.zennolor.twosteps.ui.profile.data.FormItemConvertor
import com.zennolor.twosteps.ui.profile.data.FormItemConvertor.DATA_TYPE
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserFormsViewModel(mProfile: IProfile) : BaseViewModel() {
    /**
     * formInfo and forms must stay declared above list, because properties initialize top to
     * bottom and list reads both during construction.
     */
    val formInfo = FormInfo(mProfile.profile.sex)
    val forms = FormItemConvertor(formInfo).convertForm(mProfile.form)

    /**
     * Finds the item's form in formItems and lets formInfo fill it. It then finds the position of
     * selectedId among the ids for that form's title and returns the entry at that position.
     * Example: ids [3, 5, 7] with selectedId 5 give index 1 and the second entry, while selectedId
     * 9 gives -1, so getOrNull returns null and the chip is dropped.
     */
    private fun getValue(item: FormItem, formItems: List<FormItem>, formInfo: FormInfo, selectedId: Int): String? {
        val form = getForm(formItems, item.dataType)
        form?.let { formInfo.fillFormItem(it) }
        return form?.let {
            val ids = formInfo.getIdsByTitleId(it.titleId)
            val index = ids?.indexOf(selectedId)
            index?.let {
                formInfo.getEntriesByTitleId(item.titleId)?.getOrNull(index)
            }
        }
    }

    private fun getForm(formItems: List<FormItem>, type: DATA_TYPE): FormItem? {
        return formItems.firstOrNull {
            it.dataType == type
        }
    }

    /**
     * listOfNotNull skips types absent from forms, and the argument order here is the order in
     * which the chips appear.
     */
    val list = listOfNotNull(
            getForm(forms, DATA_TYPE.EYES),
            getForm(forms, DATA_TYPE.HAIRS),
            getForm(forms, DATA_TYPE.HEIGHT),
            getForm(forms, DATA_TYPE.WEIGHT),
            getForm(forms, DATA_TYPE.FITNESS),
            getForm(forms, DATA_TYPE.CHARACTER),
            getForm(forms, DATA_TYPE.SMOKING),
            getForm(forms, DATA_TYPE.ALCOHOL),
            getForm(forms, DATA_TYPE.EDUCATION),
            getForm(forms, DATA_TYPE.FINANCES)
    )
            // Height and weight need a non-blank value, the other forms a selected entry
            .filter {
                (it.dataId != 0 && it.dataId != FormItem.NO_RESOURCE_ID && it.dataType !in listOf(DATA_TYPE.WEIGHT, DATA_TYPE.HEIGHT))
                        || (it.value.isNotBlank() && it.dataType in listOf(DATA_TYPE.WEIGHT, DATA_TYPE.HEIGHT))
            }
            .map {
                when(it.dataType) {
                    DATA_TYPE.EYES -> getValue(it, forms, formInfo, mProfile.form.eyeId)?.let { v -> "👁️ " + v }
                    DATA_TYPE.HAIRS -> {
                        val icon = if (mProfile.profile.isMan()) "👱‍♂️" else "👩"
                        // return@map null drops only this chip; the null results of the other
                        // branches are likewise removed by filterNotNull.
                        val hair = getValue(it, forms, formInfo, mProfile.form.hairId) ?: return@map null
                        "$icon $hair"
                    }
                    // Height and weight print the stored profile values, not the form item's value
                    // that the filter checked.
                    DATA_TYPE.HEIGHT -> "📏 " + mProfile.form.height

                    DATA_TYPE.WEIGHT -> "⚖️ " + mProfile.form.weight
                    DATA_TYPE.FITNESS -> getValue(it, forms, formInfo, mProfile.form.fitnessId)?.let { v -> "💪 " + v }
                    DATA_TYPE.CHARACTER -> getValue(it, forms, formInfo, mProfile.form.characterId)?.let { v -> "💡 " + v }
                    DATA_TYPE.SMOKING -> getValue(it, forms, formInfo, mProfile.form.smokingId)?.let { v -> "🚬 " + v }
                    DATA_TYPE.ALCOHOL -> getValue(it, forms, formInfo, mProfile.form.alcoholId)?.let { v -> "🍷 " + v }
                    DATA_TYPE.EDUCATION -> getValue(it, forms, formInfo, mProfile.form.educationId)?.let { v -> "🎓 " + v }
                    DATA_TYPE.FINANCES -> getValue(it, forms, formInfo, mProfile.form.financesId)?.let { v -> "💸 " + v }
                    else -> null
                }
            }
            .filterNotNull()
            .map {
                UserFormItemChipsViewModel(
                        it,
                )
            }

    val isFormsVisible = list.isNotEmpty()
}
