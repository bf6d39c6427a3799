package com.dranovio.chat.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R

/**
 * 确认弹窗（删除账号提示）：取消执行 onCancel 后关闭，确认由 ClickHandler 4 执行 onConfirm 后关闭
 */
class ConfirmDialog(
    context: Context,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since requestWindowFeature throws once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_account, null)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // onCancel runs before dismiss, while the dialog is still showing.
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            onCancel()
            dismiss()
        }
        view.findViewById<View>(R.id.comfirm_tv).setOnClickListener(ClickHandler(this, 4))
    }
}
