/*
 * Defines prioritized runnables whose natural order puts higher priority values first, HIGH before
 * LOW.
 */
package com.facebook.fresco.animation.bitmap.preparation.loadframe

interface e_2 : Comparable<e_2>, Runnable {
  enum class b_2(val value: Int) {
    HIGH(10),
    MEDIUM(5),
    LOW(1)
  }

  val priority: b_2

  override fun compareTo(other: e_2): Int {
    return other.priority.value.compareTo(priority.value)
  }
}
