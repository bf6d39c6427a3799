package entity

/** Reply of a relation change (follow, block, delete account, language); the app reads nothing from it. */
class HostInfo
