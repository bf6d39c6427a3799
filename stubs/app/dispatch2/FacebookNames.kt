// Stand-ins for Facebook SDK classes (facebook-core, not served here) under the names the app's
// MultiTaskHandler/MultiHandler/FensaTix use in package app.dispatch2: AppContextProvider and SdkStatus
// are com.facebook.FacebookSdk; HttpMethod, LoggingBehavior, RequestBatch and RequestTask are
// com.facebook.HttpMethod, LoggingBehavior, GraphRequestBatch and GraphRequestAsyncTask.
package app.dispatch2

typealias AppContextProvider = com.facebook.FacebookSdk

typealias SdkStatus = com.facebook.FacebookSdk

typealias HttpMethod = com.facebook.HttpMethod

typealias LoggingBehavior = com.facebook.LoggingBehavior

typealias RequestBatch = com.facebook.GraphRequestBatch

typealias RequestTask = com.facebook.GraphRequestAsyncTask
