// Stand-in for com.google.android.exoplayer2.text.Cue of ExoPlayer 2 (not served here): a subtitle cue; the
// Builder's fields are public as in the app's copy of its Bundle creator.
package media.text;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.Bundleable;

public final class Cue implements Bundleable {
    public static final float DIMEN_UNSET = -3.4028235E38f;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public static final class Builder {
        public CharSequence text;
        public Bitmap bitmap;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public float line = DIMEN_UNSET;
        public int lineType = TYPE_UNSET;
        public int lineAnchor = TYPE_UNSET;
        public float position = DIMEN_UNSET;
        public int positionAnchor = TYPE_UNSET;
        public int textSizeType = TYPE_UNSET;
        public float textSize = DIMEN_UNSET;
        public float size = DIMEN_UNSET;
        public float bitmapHeight = DIMEN_UNSET;
        public boolean windowColorSet;
        public int windowColor = 0xFF000000;
        public int verticalType = TYPE_UNSET;
        public float shearDegrees;

        public Cue build() {
            return new Cue(this);
        }
    }

    public final CharSequence text;
    public final Bitmap bitmap;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final float position;
    public final float size;

    /**
     * Any text and bitmap pair is taken here, while ExoPlayer's Cue needs exactly one of text and
     * bitmap.
     */
    private Cue(Builder builder) {
        text = builder.text;
        bitmap = builder.bitmap;
        textAlignment = builder.textAlignment;
        line = builder.line;
        position = builder.position;
        size = builder.size;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
