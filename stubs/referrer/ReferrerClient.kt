// Stands in for com.android.installreferrer.api.InstallReferrerClientImpl (package-private in
// installreferrer 2.2), the client the app builds with `ReferrerClient(context)`; it goes through
// the public InstallReferrerClient.newBuilder(context).build().
package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class ReferrerClient(context: Context) {
    private val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    fun startConnection(listener: InstallReferrerStateListener) = client.startConnection(listener)

    fun endConnection() = client.endConnection()

    val installReferrer: ReferrerDetails get() = client.installReferrer
}
