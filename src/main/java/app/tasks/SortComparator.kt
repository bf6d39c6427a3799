/*
 * Provides one Comparator class whose ordering is chosen per instance by [kind]. Each branch casts
 * both arguments to the type it expects, so pairing a kind with the wrong element type throws
 * ClassCastException. Kind 3 builds on kinds 4 and 5 by creating further instances of this class.
 */
package app.tasks

import android.util.Size
import com.google.common.collect.ComparisonChain
import java.util.Collections
import java.util.Comparator
import okhttp3.CipherSuite

// Comparator whose ordering is selected by [kind].
class SortComparator(
    val kind: Int
) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                val left = first as Size
                val right = second as Size
                // Orders sizes by area and multiplies as Long so that large dimensions cannot
                // overflow Int; 100x200 (20000) against 150x150 (22500) gives -1.
                return java.lang.Long.signum(
                    left.width.toLong() * left.height - right.width.toLong() * right.height
                )
            }

            1 -> {
                val left = first as n5.a_2
                val right = second as n5.a_2
                return left.a(right)
            }

            2 -> {
                val left = first as List<*>
                val right = second as List<*>
                return ((left[0] as h8.e_2.f_2).compareTo(right[0] as h8.e_2.f_2))
            }

            3 -> {
                val left = first as List<h8.e_2.h_2>
                val right = second as List<h8.e_2.h_2>

                val leftBest = Collections.max(left, y7.b_2(2))
                val rightBest = Collections.max(right, SortComparator(4))

                // Lists are ranked first by the sign of comparing their best elements, then by
                // list size, then by their maxima compared with kind 5.
                return ComparisonChain.start().compare(
                    v0.d_2(4).compare(leftBest, rightBest), 0
                ).compare(left.size, right.size).compare(
                    Collections.max<h8.e_2.h_2>(left, androidx.camera.core.impl.x0_2(8)),
                    Collections.max<h8.e_2.h_2>(right, y7.b_2(3)),
                    SortComparator(5)
                ).result()
            }

            4 -> return h8.e_2.h_2.e(first as h8.e_2.h_2, second as h8.e_2.h_2)
            5 -> return h8.e_2.h_2.g(first as h8.e_2.h_2, second as h8.e_2.h_2)
            6 -> {
                val left = first as com.google.android.exoplayer2.ui.b_2.b_3
                val right = second as com.google.android.exoplayer2.ui.b_2.b_3
                // The arguments are swapped so that a larger b sorts first; ties fall back to c
                // and then d, both ascending.
                val byTracks = Integer.compare(right.b, left.b)
                if (byTracks == 0) {
                    val byGroupId = left.c.compareTo(right.c)
                    return if (byGroupId == 0) {
                        left.d.compareTo(right.d)
                    } else {
                        byGroupId
                    }
                }
                return byTracks
            }

            7 -> {
                val left = first as j8.f0_2.a_2
                val right = second as j8.f0_2.a_2
                return java.lang.Float.compare(left.c, right.c)
            }

            // Kind 8 uses OkHttp's cipher-suite name order, and any other kind uses natural string
            // order.
            8 -> return CipherSuite.orderByName(first as String, second as String)
            else -> return (first as String).compareTo(second as String)
        }
    }
}
