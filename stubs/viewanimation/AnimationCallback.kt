// Stand-in for androidx.core's ViewPropertyAnimatorListener as the app's copy of
// ViewPropertyAnimatorCompatSet calls it (start and end, without the view).
package viewanimation

interface AnimationCallback {
    fun onAnimationStart()

    fun onAnimationEnd()
}
