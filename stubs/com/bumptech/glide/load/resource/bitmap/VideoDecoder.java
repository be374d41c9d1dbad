// Stand-in for Glide's VideoDecoder: the options that pick which video frame is decoded.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

import com.bumptech.glide.load.Option;

public final class VideoDecoder {

    public static final Option<Long> TARGET_FRAME =
            Option.memory("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L);
    public static final Option<Integer> FRAME_OPTION =
            Option.memory("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption",
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

    private VideoDecoder() {
    }
}
