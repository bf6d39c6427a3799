package com.dranovio.chat.mvvm.view.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R

/**
 * 相机、麦克风权限说明弹窗：确认后申请权限，全部授予后执行 complete 并关闭
 */
class PermissionDialog(context: Context, val complete: () -> Unit) : Dialog(context) {

    /**
     * The permissions a call needs; ClickHandler 8 hands them to PermissionUtils.request.
     */
    val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * The activity the dialog was opened on, which ClickHandler 8 asks the permissions from (the
     * Dialog's own getContext() is a theme wrapper around it).
     */
    @get:JvmName("getHostContext")
    val context: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; requesting a window feature after content has been
        // added throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated from the host activity with no parent, so layout_width and layout_height on the
        // layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_layout, null)
        setContentView(view)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it; it closes through the close button or a
        // full grant.
        setCancelable(false)
        // Close only dismisses; ok asks for the permissions.
        view.findViewById<View>(R.id.close_img).setOnClickListener(ViewActionClickListener(this, 9))
        view.findViewById<View>(R.id.ok_tv).setOnClickListener(ClickHandler(this, 8))
    }

    /**
     * Answer of the permission request: with everything granted the dialog runs complete and
     * closes; otherwise it stays open so the user can ask again or close it.
     */
    class PermissionCallback(val dialog: PermissionDialog, val activity: Activity) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            // Skipped once the activity is finishing, so complete never starts work on a closing
            // screen.
            if (granted && !activity.isFinishing) {
                // Dismissed before complete runs.
                dialog.dismiss()
                dialog.complete()
            }
        }
    }
}
