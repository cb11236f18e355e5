// Stand-in for the RongCloud video-call SDK, which no registry here serves: where a video is shown; here a plain
// black surface, as no video ever arrives.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {
    public RCRTCVideoView(Context context) { this(context, null); }

    public RCRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Clears the last frame shown; there is none here. */
    public void clearScreen() {}
}
