// Stand-in for com.google.android.exoplayer2.Format of ExoPlayer 2 (not served here): a media format (the
// fields live in h0_2, its R8 name). The Builder's fields are public as in the app's copy of fromBundle,
// and keyForField is the Bundle key of a field (private in ExoPlayer).
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

import video.ColorInfo;

public final class Format extends h0_2 implements Bundleable {
    public static final int NO_VALUE = -1;
    public static final long OFFSET_SAMPLE_RELATIVE = Long.MAX_VALUE;

    public static final class Builder {
        public String id;
        public String label;
        public String language;
        public int selectionFlags;
        public int roleFlags;
        public int averageBitrate = NO_VALUE;
        public int peakBitrate = NO_VALUE;
        public String codecs;
        public Metadata metadata;
        public String containerMimeType;
        public String sampleMimeType;
        public int maxInputSize = NO_VALUE;
        public List<byte[]> initializationData = new ArrayList<>();
        public DrmInitData drmInitData;
        public long subsampleOffsetUs = OFFSET_SAMPLE_RELATIVE;
        public int width = NO_VALUE;
        public int height = NO_VALUE;
        public float frameRate = NO_VALUE;
        public int rotationDegrees;
        public float pixelWidthHeightRatio = 1.0f;
        public byte[] projectionData;
        public int stereoMode = NO_VALUE;
        public ColorInfo colorInfo;
        public int channelCount = NO_VALUE;
        public int sampleRate = NO_VALUE;
        public int pcmEncoding = NO_VALUE;
        public int encoderDelay;
        public int encoderPadding;
        public int accessibilityChannel = NO_VALUE;
        public int cryptoType;

        public Format build() {
            return new Format(this);
        }
    }

    public static final Format DEFAULT = new Builder().build();

    /**
     * Only id, sample MIME type, width and height are read back here; ExoPlayer's creator restores
     * every field, so the rest keep Builder defaults.
     */
    public static final Bundleable.Creator<Format> CREATOR = bundle -> {
        Builder builder = new Builder();
        builder.id = bundle.getString(keyForField(0), DEFAULT.id);
        builder.sampleMimeType = bundle.getString(keyForField(10), DEFAULT.sampleMimeType);
        builder.width = bundle.getInt(keyForField(15), DEFAULT.width);
        builder.height = bundle.getInt(keyForField(16), DEFAULT.height);
        return builder.build();
    };

    public Format(Builder builder) {
        super(builder);
    }

    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String keyForInitializationData(int initialisationDataIndex) {
        return keyForField(12) + "_" + Integer.toString(initialisationDataIndex, Character.MAX_RADIX);
    }
}
