/*
 * Helpers for the code generator that build identifiers and KotlinPoet class names from strings
 * and elements. generateFunName runs camelCase once for each of three dividers ("_", space, ".")
 * and joins the results. A divider that is absent adds nothing, because its call passes an empty
 * default. With no prefix the first letter is lowercased: "some_string" gives "SomeString" + "" +
 * "", so "someString". With a prefix the capitalized form is appended as is: prefix "get" gives
 * "getSomeString". A string that has none of the dividers yields only the prefix.
 */
package com.calredor.processor.extensions

import com.squareup.kotlinpoet.ClassName
import java.util.Locale
import javax.lang.model.element.Element

internal fun String.generateFunName(prefix: String = ""): String {
    // Each divider is handled on its own and the pieces are appended, so a string with two kinds
    // of divider contributes two separately converted copies.
    var fnName = this.camelCase("_", "") +
            this.camelCase(" ", "") +
            this.camelCase(".", "")
    fnName = if (prefix.isEmpty()) {
        if (fnName.isNotEmpty()) {
            fnName[0].lowercase(Locale.getDefault()) + fnName.substring(1)
        } else fnName
    } else {
        prefix + fnName
    }
    return fnName
}

/**
 * For example:
 * val someString = "some_string"
 * println(someString.camelCase("_", "") //SomeString
 * println(someString.camelCase() //Some_string
 *
 * val someString = "some string"
 * sout(someString.camelCase(" ", "") //SomeString
 * sout(someString.camelCase() //Some string
 */
internal fun String.camelCase(divider: String? = null, default: String = this): String {
    return if (divider != null) {
        val split = this.split(divider)
        if (split.size > 1) {
            split.joinToString(separator = "") {
                // Each word is fully lowercased first, so "SOME_STRING" also becomes "SomeString".
                // An empty word from two dividers in a row adds nothing.
                var changedWord = it.lowercase(Locale.getDefault())
                if (changedWord.isNotEmpty()) {
                    changedWord = "${
                        if (changedWord[0].isLowerCase()) changedWord[0].titlecase(Locale.getDefault()) else changedWord[0]
                    }${changedWord.substring(1)}"
                }
                changedWord
            }
        } else {
            // The divider is absent here, so the result comes from default rather than from the
            // receiver.
            var changedWord = default.lowercase(Locale.getDefault())
            if (changedWord.isNotEmpty()) {
                changedWord = "${
                    if (changedWord[0].isLowerCase()) changedWord[0].titlecase(Locale.getDefault()) else changedWord[0]
                }${changedWord.substring(1)}"
            }
            changedWord
        }
    } else {
        var changedWord = default.lowercase(Locale.getDefault())
        if (changedWord.isNotEmpty()) {
            changedWord = "${
                if (changedWord[0].isLowerCase()) changedWord[0].titlecase(Locale.getDefault()) else changedWord[0]
            }${changedWord.substring(1)}"
        }
        changedWord
    }
}

/**
 * The enclosing element's text becomes the package and the element's own text the simple name.
 */
internal fun Element.generateClass(): ClassName = ClassName(enclosingElement.toString(), toString())
internal fun String.generateSliceName(): String = "slice_${this}"
