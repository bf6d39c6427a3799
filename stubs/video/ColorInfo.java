// Stand-in for com.google.android.exoplayer2.video.ColorInfo of ExoPlayer 2 (not served here; also
// media.video.ColorInfo in the app's code), with the constructor order the app's copy uses.
package video;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

public final class ColorInfo implements Bundleable {
    public final int colorSpace;
    public final byte[] hdrStaticInfo;
    public final int colorRange;
    public final int colorTransfer;

    /**
     * ExoPlayer's own order puts hdrStaticInfo last, after range and transfer.
     */
    public ColorInfo(int colorSpace, byte[] hdrStaticInfo, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.hdrStaticInfo = hdrStaticInfo;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static final Bundleable.Creator<ColorInfo> CREATOR = (Bundle bundle) -> new ColorInfo(
            bundle.getInt(keyForField(0), Format.NO_VALUE), bundle.getByteArray(keyForField(3)),
            bundle.getInt(keyForField(1), Format.NO_VALUE), bundle.getInt(keyForField(2), Format.NO_VALUE));
}
