/*
 * A clickable row for one complaint category. Its class and type codes pick its label, and a click
 * opens the message screen. That screen receives the caller's data plus these codes and the label.
 * getTitle maps each known pair to a string resource, and an unknown pair gives an empty label.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import android.os.Bundle
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.SingleTextAndClickViewModel

class ComplainItemViewModel (private val mComplainData: Bundle, private val mComplainClass: Int, private val mType: Int) : SingleTextAndClickViewModel() {

    /**
     * Computed once at construction, so the label never changes for this row.
     */
    override val text: String = getTitle(mComplainClass, mType)

    /**
     * Class 0 gives the chat title whatever the type. For example, class 2 type 6 gives the porn
     * photo label. Class 3 type 4 matches no branch and returns "".
     */
    private fun getTitle(complainClass: Int, type: Int): String {
        return when(complainClass){
            0      -> getString(R.string.chat_complain_title)
            // photo complaints
            2      -> {
                when(type){
                    2         -> getString(R.string.complain_type_ero)
                    3         -> getString(R.string.complain_type_fake_user)
                    5         -> getString(R.string.complain_type_picture)
                    6         -> getString(R.string.complain_type_porn)
                    else      -> ""
                }
            }
            // message complaints
            3      -> {
                when(type){
                    7         -> getString(R.string.complain_type_spam_msg)
                    1         -> getString(R.string.complain_type_swearing_msg)
                    else      -> ""
                }
            }
            // profile info complaints
            4      -> {
                when(type){
                    7         -> getString(R.string.complain_type_spam_profile)
                    1         -> getString(R.string.complain_type_swearing_profile)
                    4         -> getString(R.string.complain_type_fake_data)
                    else      -> ""
                }
            }
            else   -> ""
        }
    }

    override fun onClick() {
        useNavigator {
            // Copies the bundle because the same mComplainData is handed to every row, so extras
            // added here stay out of the shared one.
            val bundle = Bundle(mComplainData)
            bundle.putInt(ComplainMessageViewModel.COMPLAINS_CLASS, mComplainClass)
            bundle.putInt(ComplainMessageViewModel.COMPLAINS_TYPE, mType)
            // The resolved label travels as COMPLAINS_TEXT, which ComplainMessageViewModel shows
            // as its header title.
            bundle.putString(ComplainMessageViewModel.COMPLAINS_TEXT, text)
            bundle.putString("ComplainsFragment.Extra.Screen", "Screen.Complains.MessageFragment")
            it.showComplainMessage(bundle)
        }
    }
}
