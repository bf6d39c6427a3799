package records

/** Pay page request: routeId the line quantity, driver the product id, vehicle the channel format, startPoint the channel author, endPoint the country code. */
data class DeliveryRecord(
    var routeId: Int = 0,
    var driver: String = "",
    var vehicle: String = "",
    var startPoint: String = "",
    var endPoint: String = ""
)
