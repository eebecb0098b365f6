package com.brararel

import android.content.res.AssetManager
import android.content.res.Resources
import java.lang.reflect.Method

/**
 * Plural strings chosen by PluralRules, for the languages that have a rule; other languages use
 * the platform's choice. The item of a plurals resource is read through the hidden
 * AssetManager.getResourceBagText, so the constructor throws where that method is missing.
 */
class PluralResources @Throws(NoSuchMethodException::class) constructor(private val resources: Resources) {

    private val mGetResourceBagText: Method = AssetManager::class.java
        .getDeclaredMethod("getResourceBagText", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        val locale = resources.configuration.locales[0]
        val rule = PluralRules.ruleForLocale(locale)
            ?: return resources.getQuantityString(id, quantity, *formatArgs)
        val text = getBagText(id, attrForQuantity(rule.quantityForNumber(quantity)))
            ?: getBagText(id, ID_OTHER)
            ?: throw Resources.NotFoundException("Plural resource ID #0x${Integer.toHexString(id)} quantity=$quantity")
        return String.format(locale, text.toString(), *formatArgs)
    }

    private fun getBagText(id: Int, bagEntryId: Int): CharSequence? =
        mGetResourceBagText.invoke(resources.assets, id, bagEntryId) as CharSequence?

    private fun attrForQuantity(quantity: Int): Int = when (quantity) {
        PluralRules.QUANTITY_ZERO -> ID_ZERO
        PluralRules.QUANTITY_ONE -> ID_ONE
        PluralRules.QUANTITY_TWO -> ID_TWO
        PluralRules.QUANTITY_FEW -> ID_FEW
        PluralRules.QUANTITY_MANY -> ID_MANY
        else -> ID_OTHER
    }

    private companion object {
        // Keys of the items of a plurals resource
        const val ID_OTHER = 0x01000004
        const val ID_ZERO = 0x01000005
        const val ID_ONE = 0x01000006
        const val ID_TWO = 0x01000007
        const val ID_FEW = 0x01000008
        const val ID_MANY = 0x01000009
    }
}
