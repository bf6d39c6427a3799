// Stand-in for com.facebook.HttpMethod of the Facebook SDK (not served here).
package com.facebook

enum class HttpMethod { GET, POST, DELETE }
