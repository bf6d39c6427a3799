// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecInfo of ExoPlayer 2 (not served here;
// also media.CodecInfo in the app's code): a decoder and the formats it takes.
package mediacodec;

import com.google.android.exoplayer2.h0_2;

public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean isFormatSupported(h0_2 format) throws CodecUtil.DecoderQueryException {
        // Only the MIME type is compared, unlike ExoPlayer's codec checks.
        return mimeType.equals(format.sampleMimeType);
    }
}
