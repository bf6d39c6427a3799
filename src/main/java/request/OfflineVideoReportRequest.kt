package request

/** Offline video end report; same request as records.ThemeSettings. */
typealias OfflineVideoReportRequest = records.ThemeSettings
