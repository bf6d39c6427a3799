package state

import records.SectionGroup

/** The host's videos as loaded. */
data class VideoListLoaded(val videoList: SectionGroup)
