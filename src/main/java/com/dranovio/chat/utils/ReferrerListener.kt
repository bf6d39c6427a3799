package com.dranovio.chat.utils

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.dranovio.chat.mvvm.common.AppPrefs

/**
 * Stores the install referrer once the Play Store connection is set up, then closes it; other
 * outcomes store nothing, so the next start tries again.
 */
class ReferrerListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // A null referrer is stored as an empty string.
                AppPrefs.setInstallReferrer(client.installReferrer.installReferrer ?: "")
            }
        } catch (e: Exception) {
            // A failed read stores nothing; the connection is still closed below.
            e.printStackTrace()
        }
        // Runs for every response code.
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
