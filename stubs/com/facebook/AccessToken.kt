// Stand-in for com.facebook.AccessToken of the Facebook SDK (not served here). Nobody signs in to Facebook
// here, so there is never a current token (b_2 is the R8 name of its Companion, b = getCurrentAccessToken).
package com.facebook

class AccessToken(val token: String, val applicationId: String, val userId: String) {
    class b_2 {
        companion object {
            @JvmStatic
            var currentAccessToken: AccessToken? = null

            @JvmStatic
            fun b(): AccessToken? = currentAccessToken
        }
    }
}
