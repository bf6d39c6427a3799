package item

/** A followed host row: the follow list shows ConfigInfo rows (aid, status, head, nickname). */
typealias FollowItemInfo = app.model.ConfigInfo
