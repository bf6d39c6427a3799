// Stand-ins for Facebook SDK classes (not served here) under the names the app's code uses in package
// social: SocialSdk = com.facebook.FacebookSdk, ApiResponse = GraphResponse, RequestBatch = GraphRequestBatch.
package social

typealias SocialSdk = com.facebook.FacebookSdk

typealias ApiResponse = com.facebook.GraphResponse

typealias RequestBatch = com.facebook.GraphRequestBatch
