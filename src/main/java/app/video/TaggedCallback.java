/*
 * Packs a callback as an integer kind plus a target and an extra object, and each implemented
 * interface method casts those two to what its kind expects. Event delivery forwards a player
 * state for kind 4. The critical section records an iterable through an uploader's store. The
 * track-info factory builds text infos for kind 8 and otherwise video infos marked by viewport
 * fit. The surface hook either turns the torch on (kind 0) or publishes the completer through an
 * atomic reference. A target or extra of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.video;

import android.graphics.Point;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicReference;

import analytics.PlayerListener;
import events.EventSource;
import executors.CameraExecutors;
import futures.FutureAdapter;
import media.TrackGroup;
import synchronization.SynchronizationGuard;
import trackselection.TrackSelector;
import upload.Uploader;
import util.ListenerSet;

public final class TaggedCallback implements FutureAdapter.Resolver, EventSource.Listener, SynchronizationGuard.CriticalSection, ListenerSet.Event, TrackSelector.TrackInfo.Factory {
    /**
     * Selects the branch in invoke, selectTracks and onSurfaceAvailable; unmatched values fall to
     * each default.
     */
    final public int kind;
    final public Object target;
    final public Object extra;

    public TaggedCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 4: {
                final com.google.android.exoplayer2.x0_2 state = (com.google.android.exoplayer2.x0_2) extra;
                ((PlayerListener) o).onChanged(state);
                return;
            }
            case 5: {
                final PlayerListener listener = (PlayerListener) o;
                // Dereferences the listener, so a null argument throws NullPointerException, but
                // nothing is delivered.
                listener.getClass();
                return;
            }
            case 6: {
                final PlayerListener listener = (PlayerListener) o;
                listener.getClass();
                return;
            }
            default: {
                final PlayerListener listener = (PlayerListener) o;
                listener.getClass();
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        ((Uploader) target).store.record((Iterable) extra);
        return null;
    }

    @Override
    public final ImmutableList selectTracks(int groupIndex, TrackGroup group, int[] support) {
        switch (kind) {
            case 8: {
                final TrackSelector.Parameters parameters = (TrackSelector.Parameters) target;
                final String localeLanguage = (String) extra;
                ImmutableList.Builder builder = ImmutableList.builder();
                // One text info per track, in track order; support needs at least group.length
                // entries.
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    int trackSupport = support[trackIndex];
                    builder.add(new TrackSelector.TextTrackInfo(groupIndex, group, trackIndex, parameters, trackSupport, localeLanguage));
                }
                return builder.build();
            }
            default: {
                final TrackSelector.Parameters parameters = (TrackSelector.Parameters) target;
                final int[] mixedSupports = (int[]) extra;
                // Extra holds one mixed-support value per group, indexed by groupIndex.
                int mixedSupport = mixedSupports[groupIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A pixel cap is only computed when both viewport dimensions are set; otherwise
                // maxPixels stays MAX_VALUE and every track counts as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    // Smallest pixel count among formats that still cover 98% of the fitted viewport.
                    maxPixels = Integer.MAX_VALUE;
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        com.google.android.exoplayer2.h0_2 format = group.formats[trackIndex];
                        int width = format.q;
                        // Formats with a non-positive width or height cannot set the cap.
                        if (width > 0) {
                            int height = format.r;
                            if (height > 0) {
                                int maxWidth;
                                int maxHeight;
                                // When orientation may change and the format's landscape/portrait
                                // shape differs from the viewport's, the viewport is swapped, e.g.
                                // a 1080x1920 viewport with a 1920x1080 format gives maxWidth 1920
                                // and maxHeight 1080.
                                if (parameters.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division, in
                                // int arithmetic. For a 640x480 format in a 1920x1080 viewport,
                                // 691200 < 921600, so width is fitted: ceil(691200 / 480) = 1440,
                                // giving the point 1440x1080.
                                int scaledWidth = width * maxHeight;
                                int scaledHeight = height * maxWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    int fittedHeight = (scaledHeight + width - 1) / width;
                                    point = new Point(maxWidth, fittedHeight);
                                } else {
                                    int fittedWidth = (scaledWidth + height - 1) / height;
                                    point = new Point(fittedWidth, maxHeight);
                                }
                                int formatWidth = format.q;
                                int pixels = formatWidth * height;
                                // Both dimensions must reach 98% of the fitted size, truncated
                                // (for 1440x1080 that is width 1411 and height 1058), and the
                                // smallest qualifying pixel count wins.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    com.google.android.exoplayer2.h0_2 format = group.formats[trackIndex];
                    int width = format.q;
                    int height;
                    int pixelCount;
                    // An unknown dimension (-1) makes the pixel count -1.
                    if (width != -1 && (height = format.r) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // If no format qualified, maxPixels stays MAX_VALUE and all tracks pass; a
                    // count of -1 only passes when no cap applies.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int trackSupport = support[trackIndex];
                    builder.add(new TrackSelector.VideoTrackInfo(groupIndex, group, trackIndex, parameters, trackSupport, mixedSupport, withinViewport));
                }
                return builder.build();
            }
        }
    }

    @Override
    public final String onSurfaceAvailable(FutureAdapter.Completer completer) {
        switch (kind) {
            case 0: {
                final CameraHandle handle = (CameraSession) target;
                final CameraSession.TorchRequest torch = (CameraSession.TorchRequest) extra;
                // Marks the torch request active before enableTorch is called, then attaches a
                // listener built from the completer, which runs on the direct executor when the
                // returned future finishes.
                final CameraControl control = handle.getControl();
                torch.active = true;
                control.enableTorch(true).addListener(new androidx.activity.g_2(completer, 5), CameraExecutors.directExecutor());
                return "openTorch";
            }
            default: {
                final AtomicReference<FutureAdapter.Completer> completerRef = (AtomicReference<FutureAdapter.Completer>) target;
                final String label = (String) extra;
                // Hands the completer to whoever holds the reference; the label gains a suffix,
                // e.g. "preview" becomes "preview-Surface".
                completerRef.set(completer);
                return label + "-Surface";
            }
        }
    }
}
