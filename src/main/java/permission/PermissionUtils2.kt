package permission

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * androidx.core's ContextCompat under the names the code calls it by (compat./permissions.PermissionUtils2
 * and the R8 name p0.a_2 point here): checkPermission and a = checkSelfPermission.
 */
object PermissionUtils2 {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
