package anim

import android.view.View

/**
 * Up to three views faded together by one animator (TagUpdateListener's fade branch).
 */
class FadeController(
    var firstView: View? = null,
    var secondView: View? = null,
    var thirdView: View? = null
)
