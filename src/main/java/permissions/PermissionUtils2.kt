package permissions

/** androidx.core ContextCompat, see permission.PermissionUtils2. */
typealias PermissionUtils2 = permission.PermissionUtils2
