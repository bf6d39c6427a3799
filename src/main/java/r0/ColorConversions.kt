package r0

import androidx.core.graphics.ColorUtils

/** androidx.core's ColorUtils under the name the code uses: argbFromXyz = XYZToColor. */
object ColorConversions {
    @JvmStatic
    fun argbFromXyz(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}
