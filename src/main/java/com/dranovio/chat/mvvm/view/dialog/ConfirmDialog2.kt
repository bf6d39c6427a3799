package com.dranovio.chat.mvvm.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.stable.R

/**
 * 匹配说明弹窗（"mat_rl"）：显示匹配配置里的说明文字 host，关闭或确认都只是关掉弹窗
 */
class ConfirmDialog2(val mContext: Context, val content: String) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; DialogFragment adds the view itself.
        val view = inflater.inflate(R.layout.dialog_match_rl, container, false)
        view.findViewById<TextView>(R.id.content_tv).text = content
        view.findViewById<View>(R.id.close_iv).setOnClickListener(ClickHandler2(this, 5))
        view.findViewById<View>(R.id.ok_tv).setOnClickListener(ActionClickListener(this, 3))
        return view
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, where the dialog window exists; transparent so only the layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
