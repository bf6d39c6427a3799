// Stand-in for com.facebook.GraphResponse of the Facebook SDK (not served here; social.ApiResponse in the
// app's code): the answer to one Graph API request, here always an error since no server is reached.
package com.facebook

import org.json.JSONObject

class GraphResponse(val request: GraphRequest, val jsonObject: JSONObject?, val error: String?)
