package com.dranovio.chat.mvvm.call

import com.dranovio.chat.mvvm.view.match.MatchFragment

/** A call action from an IM match command on the match screen's reward countdown. */
object CallActions {
    /** Pauses or resumes the countdown and skips [seconds] of it. */
    fun handle(controller: MatchFragment, pause: Boolean, resume: Boolean, seconds: Int) {
        // If pause and resume are both true, the countdown ends up resumed.
        if (pause) controller.isPaused = true
        if (resume) controller.isPaused = false
        // Adds to the seconds already skipped; a negative value lowers the total.
        controller.skipSeconds += seconds
    }
}
