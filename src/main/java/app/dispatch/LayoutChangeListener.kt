/*
 * Layout-change listener that switches on kind to handle one of three FrameLayout subclasses it
 * was built with. Kinds 0 and 1 act only when the width or height changed, not on pure moves. Kind
 * 0 calls a() and getViewPort() on a PreviewView, and kind 1 repositions a showing popup of a
 * StyledPlayerControlView. Every other kind drives an FxManagerView: it clears a one-shot m flag,
 * or places the view once from the saved state in o, or calls FxManagerView.c.
 */
package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.gms.internal.play_billing.p_2
import com.petterp.floatingx.view.FxManagerView

class LayoutChangeListener(
    val target: FrameLayout,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> { // PreviewView: react to size changes
                val view = target as PreviewView
                // Sizes are compared, not edges: a move from (0,0,100,50) to (10,0,110,50) keeps
                // width 100 and height 50, so nothing runs.
                if (right - left != oldRight - oldLeft ||
                    bottom - top != oldBottom - oldTop
                ) {
                    view.a()
                    view.display
                    view.getViewPort()
                }
            }
            1 -> { // StyledPlayerControlView: reposition the showing popup window on size changes
                val view = target as StyledPlayerControlView
                if (right - left != oldRight - oldLeft ||
                    bottom - top != oldBottom - oldTop
                ) {
                    val window = view.s0

                    if (window.isShowing) {
                        view.q()
                        // Offsets are taken from the anchor v. With view width 1080, popup width
                        // 400 and u0 16, x is 664, and a popup height of 300 gives y -316. The two
                        // -1 arguments keep the popup's current size.
                        window.update(
                            v,
                            view.getWidth() - window.width - view.u0,
                            -window.height - view.u0,
                            -1,
                            -1
                        )
                    }
                }
            }
            else -> { // FxManagerView: restore the saved location or re-adjust after a layout change
                val view = target as FxManagerView

                if (view.g(v.width, v.height)) {
                    // m works as a one-shot skip: the first qualifying layout change only clears
                    // it.
                    if (view.m) {
                        view.m = false
                    } else if (view.o.g) {
                        val minX = view.i
                        val maxX = view.j
                        val minY = view.g
                        val maxY = view.h
                        val state = view.o
                        val atEdge = state.f
                        // With state.f set, x is i or j depending on state.e. Otherwise state.c
                        // goes through p_2.e with i and j, as y does below with state.d, g and h.
                        val x =
                            if (atEdge) {
                                if (state.e) minX else maxX
                            } else {
                                p_2.e(
                                    state.c,
                                    minX,
                                    maxX
                                )
                            }
                        val y =
                            p_2.e(
                                state.d,
                                minY,
                                maxY
                            )
                        // Clearing o.g makes this restore happen once; later qualifying changes go
                        // to FxManagerView.c(view, 1) instead.
                        state.g = false
                        view.x = x
                        view.y = y

                        val logger = view.a.m

                        logger?.a("fxView--lifecycle-> restoreLocation:[x:$x,y:$y]")
                    } else {
                        FxManagerView.c(view, 1)
                    }
                }
            }
        }
    }
}
