package com.dranovio.chat.mvvm.detail

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click actions of the detail pages' fragments; action 1 is the title bar's back button, which
 * closes the hosting activity.
 */
class FragmentClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // activity is null once the fragment is detached; the tap then does nothing, as does any
        // action other than 1.
        when (action) {
            1 -> fragment.activity?.finish()
        }
    }
}
