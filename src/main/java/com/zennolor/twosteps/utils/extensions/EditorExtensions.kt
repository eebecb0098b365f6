/*
 * Answers editor and environment questions: whether a profile, or the stored current user, is an
 * editor, and whether an API URL has the stage host pattern.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.OwnProfile

import okhttp3.HttpUrl

val OwnProfile.isEditor : Boolean
        get() = editor

@JvmName("isEditorOf") fun OwnProfile.isEditor(): Boolean = isEditor

/**
 * A missing or non-positive user id, a null database or an absent profile each yield false.
 */
val isEditor : Boolean
    get() = getCurrentUserId()?.takeIf { it > 0 }
        ?.let{ curId ->
            getDb()?.boxFor(OwnProfile::class.java)?.get(curId)?.isEditor
        }
        ?: false


val HttpUrl?.isStage: Boolean
    get() = noScheme()
        ?.let {  it.matches(
            "api-%s.dev.example/app/api/".format(
            "\\w+").toRegex()
        )
    } ?: false

fun HttpUrl?.noScheme() : String? =
    this?.let{
        "${host}${encodedPath}"
    }
