package response

/** Black list reply; same as records.ShipmentList. */
typealias BlackListResp = records.ShipmentList
