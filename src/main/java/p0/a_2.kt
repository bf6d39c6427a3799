package p0

/** R8 name of androidx.core ContextCompat, see permission.PermissionUtils2. */
typealias a_2 = permission.PermissionUtils2
