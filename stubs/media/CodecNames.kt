// Stand-in name: media.CodecInfo is ExoPlayer 2's MediaCodecInfo (see package mediacodec).
package media

typealias CodecInfo = mediacodec.CodecInfo
