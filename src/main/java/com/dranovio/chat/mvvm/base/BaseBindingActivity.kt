/*
 * Base activity that sets up a transparent status bar, creates a view binding, makes its root the
 * content view and then lets subclasses fill it in through initContent. It registers itself on the
 * default EventBus in onCreate and unregisters in onDestroy. Events with code 3 open an incoming
 * call, and every other TaggedValue goes to onMessageEvent. The openIncomingCall extension starts
 * a cached video chat directly. Otherwise it launches the call screen (view type 114), first
 * showing a permission dialog when the camera or microphone permission is missing.
 */
package com.dranovio.chat.mvvm.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.TaggedValue
import a2.DelayedRunner
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.gyf.immersionbar.ImmersionBar
import records.CallFaVideoResponse
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat

@SuppressLint("Registered")
abstract class BaseBindingActivity : AppCompatActivity(), DelayedRunner {

    var binding: ViewBinding? = null
        get() = field;
        private set(value) {
            field = value
        }

    /**
     * By default this delegates to initBinding, which throws, so each subclass must override one
     * of the two hooks.
     */
    protected open fun createBinding(): ViewBinding? = initBinding()

    /**
     * The binding hook for subclasses that do not override createBinding.
     */
    protected open fun initBinding(): ViewBinding =
        throw IllegalStateException(javaClass.name + " overrides neither createBinding nor initBinding")
    /**
     * Runs inside onCreate after setContentView, so the binding's views already exist here.
     */
    protected open fun initContent() {}

    protected open fun setupStatusBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            init()
        }
    }

    /**
     * Each call builds a new main-looper Handler and passes this activity as the token.
     */
    final override fun postAtTime(r: Runnable, uptimeMillis: Long): Boolean {
        return createMainHandler().postAtTime(r, this, uptimeMillis);
    }

    protected fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper());
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is set up before the content is set, and the binding is created before
        // setContentView so its root can be installed.
        setupStatusBar();
        binding = createBinding();
        setContentView(binding?.root);
        initContent();

        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        };
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy();
        binding = null;

        // This clears sticky events on the default bus for every subscriber, not only this
        // activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every TaggedValue except code 3, which onEvent handles itself.
     */
    protected open fun onMessageEvent(event: TaggedValue) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaggedValue) {
        when(event.code){
            // Code 3 events must carry a CallFaVideoResponse as their value; any other value fails
            // the cast.
            3 -> openIncomingCall(event.value as CallFaVideoResponse)
            else -> onMessageEvent(event)
        }
    }

}

/**
 * Opens the incoming call a code 3 event carries; BaseBindingActivity.onEvent and MainActivity (the
 * host of the offline video popup) hand it here.
 */
fun AppCompatActivity.openIncomingCall(response: CallFaVideoResponse) {
                // A cached response starts the video chat from the host's uid, loginCount, name
                // and head, with no permission check.
                if (response.cached){

                    AppPrefs.startVideoChat(this, response.hostInfo.uid, response.hostInfo.loginCount, response.hostInfo.name, response.hostInfo.head);
                    return;
                }
                // Both CAMERA and RECORD_AUDIO must be granted to launch at once.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ){
                    // Here ifOffline is always false because cached responses returned above, and
                    // "duration" carries statusCode.
                    val callBundle = Bundle().apply {
                        putString("uid", response.hostInfo.uid);
                        putString("h", response.hostInfo.head);
                        putString("a", response.hostInfo.name);
                        putBoolean("ifOffline", response.cached);
                        putString("video_url", response.path);
                        putBoolean("incoming", true);
                        putString("country_code", response.hostInfo.device);
                        putInt("duration", response.statusCode);
                    }
                    // Type 114 launches with FLAG_ACTIVITY_CLEAR_TOP. The push token is then
                    // cleared and a code 1 event with true is posted.
                    BaseFragmentActivity.Launcher.startWithExtras(this, 114, callBundle);
                    AppPrefs.setPushToken("");
                    EventBus.getDefault().post(TaggedValue(1, true));
                }else{
                    // The dialog's complete callback builds the same extras and repeats the
                    // launch, token clearing and event posting.
                    PermissionDialog(this,  complete = {
                        val bundle = Bundle();
                        bundle.putString("uid", response.hostInfo.uid);
                        bundle.putString("h", response.hostInfo.head);
                        bundle.putString("a", response.hostInfo.name);
                        bundle.putBoolean("ifOffline", response.cached);
                        bundle.putString("video_url", response.path);
                        bundle.putBoolean("incoming", true);
                        bundle.putString("country_code", response.hostInfo.device);
                        bundle.putInt("duration", response.statusCode);
                        BaseFragmentActivity.Launcher.startWithExtras(this, 114, bundle);
                        AppPrefs.setPushToken("");
                        EventBus.getDefault().post(TaggedValue(1, true));
                    }).show();

                }
}
