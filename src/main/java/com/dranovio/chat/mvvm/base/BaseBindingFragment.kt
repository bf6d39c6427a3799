package com.dranovio.chat.mvvm.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.model.TaggedValue
import app.ui.binding.FragmentBaseBinding
import a2.DelayedRunner
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.viewbinding.ViewBinding

/**
 * Base fragment that wraps the subclass binding inside a shared root layout with a status bar
 * view.
 */
abstract class BaseBindingFragment : Fragment(), DelayedRunner {
    var binding: ViewBinding? = null
    var rootBinding: FragmentBaseBinding? = null
    var isFirstResume: Boolean = true
    private var hasLoaded = false;
    var isEventRegistered = false;

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootBinding = FragmentBaseBinding.inflate(layoutInflater);
        binding = createBinding()
        rootBinding?.let { rootBinding ->
            rootBinding.content.removeAllViews()
            rootBinding.content.addView(binding!!.root)
        }
        return rootBinding?.root;
    }

    // Registers this fragment for events when it starts, unless already registered.
    final override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected open fun onMessageEvent(event: TaggedValue) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaggedValue) {
        onMessageEvent(event)
    }

    // Drops the bindings together with the view.
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        rootBinding = null
    }

    // Unregisters from events unless the registration is kept.
    override fun onStop() {
        super.onStop();
        // isEventRegistered keeps the bus subscription alive past this callback.
        if (!isEventRegistered && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initStatusBar();
        initialize()
        loadData()
    }

    final override fun postAtTime(r: Runnable, uptimeMillis: Long): Boolean {
        return createMainHandler().postAtTime(r, this, uptimeMillis);
    }

    protected fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    // Loads data on the first resume and notifies later resumes.
    override fun onResume() {
        super.onResume();
        // The first resume loads data; later resumes call onResumeAfterPause instead.
        if (isFirstResume) {
            loadData()
            isFirstResume = false;
        } else {
            onResumeAfterPause()
        };
    }

    /**
     * Called by loadData() once the view has been created and the fragment has resumed.
     */
    open fun onFirstVisible() {}

    // The first call only marks the fragment as loaded; later calls notify the visibility hooks.
    @Synchronized
    open fun loadData() {
        // onViewCreated and the first resume both call this, so visibility hooks fire only from
        // the second call on.
        if (!hasLoaded) {
            hasLoaded = true;
        } else {
            onVisibleAgain()
            onFirstVisible()
        };
    }

    open fun onVisibleAgain() {}

    /**
     *  It will be executed on every resume after the first one;
     *  eg. Pause -> Resume -> Show
     */
    open fun onResumeAfterPause() {}

    protected open fun initStatusBar() {
        ImmersionBar.with(this).run {
            // The status bar view from the root binding is used as the bar placeholder.
            statusBarView(rootBinding?.statusBar)
            transparentStatusBar()
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }

    /**
     * Runs in onViewCreated, after the status bar is set up and before loadData.
     */
    protected open fun initialize() {}

    protected open fun createBinding(): ViewBinding? = createViewBinding()

    /**
     * The binding hook for subclasses that do not override createBinding.
     */
    protected open fun createViewBinding(): ViewBinding =
        throw IllegalStateException(javaClass.name + " overrides neither createBinding nor createViewBinding")
}
