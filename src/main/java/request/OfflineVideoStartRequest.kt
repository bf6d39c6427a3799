package request

/** Offline video start report; same request as records.ColorSettings. */
typealias OfflineVideoStartRequest = records.ColorSettings
