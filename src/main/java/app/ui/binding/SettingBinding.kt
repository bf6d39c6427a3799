package app.ui.binding

/** databinding.FragmentBlacklistBinding under the name the blacklist listeners cast it to. */
typealias SettingBinding = databinding.FragmentBlacklistBinding
