package loading

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import state.LoadingState

/**
 * Publishes a LoadingState to a view model's live data: set on the main thread, posted from any
 * other.
 */
object LoadingHelper {
    fun setLoading(loading: Boolean, liveData: MutableLiveData<LoadingState>) {
        // setValue is allowed only on the main thread, so other threads must post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = LoadingState(loading)
        } else {
            // Posts are delivered later. Several posts before the main thread runs deliver only
            // the last value.
            liveData.postValue(LoadingState(loading))
        }
    }

    fun updateLoading(loading: Boolean, liveData: MutableLiveData<LoadingState>) = setLoading(loading, liveData)

    /**
     * This always posts, even from the main thread, so observers see the value after the current
     * main-thread work.
     */
    fun postLoading(loading: Boolean, liveData: MutableLiveData<LoadingState>) {
        liveData.postValue(LoadingState(loading))
    }
}
