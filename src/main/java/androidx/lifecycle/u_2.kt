package androidx.lifecycle

/** MutableLiveData under its R8 name, with the R8 names the code calls: k = setValue, d = getValue, e = observe. */
open class u_2<T> : MutableLiveData<T>() {
    fun k(value: T) {
        setValue(value)
    }

    fun d(): T? = getValue()

    fun e(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }
}
