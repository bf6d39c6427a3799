/*
 * Base dialog fragment that creates its view binding in onCreate, before any dialog exists, and
 * hands it to setupView and bindContent. onCreateDialog then puts that root into an
 * AppCompatDialog styled with base_dialog_style and configures the window. The window's gravity
 * comes from getGravity, then dialogGravity, then the gravity field. dimAmount and animStyle are
 * read only when the dialog is created, so they must be set before that.
 */
package com.dranovio.chat.mvvm.base

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dranovio.chat.stable.R
import androidx.viewbinding.ViewBinding
import kotlin.math.min

abstract class BaseDialogFragment : DialogFragment() {
    private var binding: ViewBinding? = null;

    var dimAmount = 0.5f;
    var animStyle = R.style.bottom_dialog_ani;
    @JvmField
    protected var gravity = Gravity.CENTER;


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // checkNotNull throws IllegalStateException when createBinding returns null.
        binding = createBinding();
        setupView(checkNotNull(binding) {});
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            final override fun onDestroy(owner: LifecycleOwner) {

            }
        });
    }

    protected abstract fun createBinding(): ViewBinding?
    protected open fun setupView(viewBinding : ViewBinding) {
        bindContent(viewBinding)
    }

    /**
     * Called by the default setupView, for subclasses that bind their views here instead.
     */
    protected open fun bindContent(binding: ViewBinding) {}

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(activity, R.style.base_dialog_style);
        // The binding exists here because the fragment's onCreate runs before onCreateDialog.
        dialog.setContentView(checkNotNull(binding) {}.root);

        val window = dialog.window;
        if (window != null) {
            window.attributes.run {
                this.gravity = getGravity();
                // The width is the smaller screen side, so it matches the short edge in either
                // orientation; for example, a 1080x2400 screen gives 1080 in portrait and in
                // landscape.
                width = min((window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    return@run dm.heightPixels;
                }, (window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                    val dm = DisplayMetrics()
                    defaultDisplay.getMetrics(dm)
                    return@run dm.widthPixels;
                });

                // Display-cutout modes exist only from API 28, so the dialog may draw into
                // short-edge cutouts there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                // Reassigning the attributes makes the window apply the changed gravity, width and
                // cutout mode.
                window.attributes = this;
                window.setDimAmount(dimAmount)
                window.setWindowAnimations(animStyle)
            }
        };

        return dialog;
    }

    open fun getGravity(): Int{
        return dialogGravity();
    };

    /**
     * The gravity getGravity returns unless overridden: the gravity field by default.
     */
    open fun dialogGravity(): Int = gravity
}
