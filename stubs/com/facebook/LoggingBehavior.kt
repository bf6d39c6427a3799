// Stand-in for com.facebook.LoggingBehavior of the Facebook SDK (not served here): the log categories.
package com.facebook

enum class LoggingBehavior { REQUESTS, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO }
