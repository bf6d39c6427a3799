package com.dranovio.chat

import com.squareup.picasso.Picasso

/**
 * Robolectric's application for the tests (it picks Test<App> by name): every test gets a new MainApp
 * in one JVM, so Picasso's process-wide singleton, which a new process starts without, is cleared first.
 * The stand-in servers run before MainApp is built (its fields already reach the network layer).
 */
class TestMainApp : MainApp() {
    override fun onCreate() {
        // Must run before super.onCreate, so the new app does not reuse the previous test's
        // Picasso instance.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }

    companion object {
        /**
         * Companion init runs before any instance exists, so the servers are up before MainApp's
         * field initializers run.
         */
        init {
            TestServers.servers
        }
    }
}
