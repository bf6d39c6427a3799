/*
 * Sends the text typed in the match-connecting input as a local chat line. When the text is not
 * empty, it clears the field and appends a CallMessage built from the stored nickname and head,
 * with viewType and contentType 2 and an empty msgId. It then tells the adapter that one row was
 * inserted and scrolls the list to that row. Both type branches run the same steps.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import chat.call.item.CallMessage
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.utils.KeyboardHeightUtils
import adapter.ItemAdapter

class MatchClickListener2(
    private val fragment: MatchCallFragment,
    private val adapter: ItemAdapter<Any>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type){
            0->{
                val text = fragment.binding.matchConnectingIEdit.text.toString()

                // Only empty text is skipped; text made only of whitespace is still sent.
                if (text.length > 0) {
                    fragment.binding.matchConnectingIEdit.setText("")
                    val newMessage = CallMessage(
                        viewType = 2,
                        contentType = 2,
                        name = AppPrefs.nickname,
                        head = AppPrefs.getHead(),
                        msgId = "",
                        content = text
                    )

                    // Add message to the list
                    adapter.items.add(newMessage)
                    // size - 1 is the row just appended, so the adapter animates one insertion
                    // instead of rebinding the whole list; for example, with 4 items before the
                    // send, the new row is at index 4.
                    adapter.notifyItemInserted(adapter.items.size - 1)
                    fragment.binding.recyclerView.scrollToPosition(adapter.items.size - 1)
                }

                // This runs even when nothing was sent, so tapping send on an empty field just
                // closes the keyboard.
                if (KeyboardHeightUtils.isKeyboardShowing(fragment.requireActivity())) {
                    KeyboardHeightUtils.hideKeyboard(fragment.requireActivity())
                }
            }
            else->{
                val text = fragment.binding.matchConnectingIEdit.text.toString()

                if (text.length > 0) {
                    fragment.binding.matchConnectingIEdit.setText("")

                    val newMessage = CallMessage(
                        viewType = 2,
                        contentType = 2,
                        name = AppPrefs.nickname,
                        head = AppPrefs.getHead(),
                        msgId = "",
                        content = text
                    )

                    // Add message to the list
                    adapter.items.add(newMessage)
                    adapter.notifyItemInserted(adapter.items.size - 1)
                    fragment.binding.recyclerView.scrollToPosition(adapter.items.size - 1)
                }

                if (KeyboardHeightUtils.isKeyboardShowing(fragment.requireActivity())) {
                    KeyboardHeightUtils.hideKeyboard(fragment.requireActivity())
                }
            }
        }
    }
}
