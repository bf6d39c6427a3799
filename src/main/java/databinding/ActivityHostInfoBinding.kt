package databinding

/**
 * app.ui.binding.ChatItemBinding (activity_host_info) under the name the host page inflates it by;
 * its listeners cast the same binding to ChatItemBinding.
 */
typealias ActivityHostInfoBinding = app.ui.binding.ChatItemBinding
