package app.ui.binding

/** ToolbarBinding (item_msg_receive_video) under the name the video message view builds it by. */
typealias ItemMsgReceiveVideoBinding = ToolbarBinding
