/*
 * Describes changes to the dating search list as events, and each event carries the list it came
 * from. The top-level cases cover changes that a consumer can act on directly: a full dump, a
 * cleared list, a skipped head item, and items appended at the end. UnrecognisedChanges wraps the
 * other list callbacks with their raw range arguments, so a consumer can fall back to positional
 * updates.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.DatingProfile

sealed class DatingCacheEvent(val list: ArrayList<DatingProfile>) {
    class Dump(list: ArrayList<DatingProfile>) : DatingCacheEvent(list)
    class ListCleaned(list: ArrayList<DatingProfile>): DatingCacheEvent(list)
    class UserSkipped(list: ArrayList<DatingProfile>): DatingCacheEvent(list)
    /**
     * preloaded holds only the appended items, separate from the whole list.
     */
    class PreloadSuccess(list: ArrayList<DatingProfile>, val preloaded: ArrayList<DatingProfile>): DatingCacheEvent(list)
    sealed class UnrecognisedChanges(list: ArrayList<DatingProfile>): DatingCacheEvent(list) {
        class Unknown(list: ArrayList<DatingProfile>): UnrecognisedChanges(list)
        /**
         * positionStart and itemCount are passed through unchanged from the list callback.
         */
        class Changed(list: ArrayList<DatingProfile>, val positionStart: Int, val itemCount: Int): UnrecognisedChanges(list)
        class Inserted(list: ArrayList<DatingProfile>, val positionStart: Int, val itemCount: Int): UnrecognisedChanges(list)
        class Removed(list: ArrayList<DatingProfile>, val positionStart: Int, val itemCount: Int): UnrecognisedChanges(list)
        class Moved(list: ArrayList<DatingProfile>, val fromPosition: Int, val toPosition: Int, val itemCount: Int): UnrecognisedChanges(list)
    }
}
