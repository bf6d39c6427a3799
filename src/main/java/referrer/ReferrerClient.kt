package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

/** The Install Referrer client (com.android.installreferrer) made from a context, as the code constructs it. */
class ReferrerClient(context: Context) : InstallReferrerClient() {
    private val client = newBuilder(context).build()

    override fun isReady(): Boolean = client.isReady

    override fun startConnection(listener: InstallReferrerStateListener) = client.startConnection(listener)

    override fun endConnection() = client.endConnection()

    override fun getInstallReferrer(): ReferrerDetails = client.installReferrer
}
