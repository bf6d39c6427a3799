package records

/** Send-gift reply; the app only checks that it is there. */
class TimeStamp
