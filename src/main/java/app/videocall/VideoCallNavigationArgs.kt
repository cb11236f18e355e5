package app.videocall

/**
 * The video-call screen's navigation helper: VideoCallActivity resolves it before it reads its extras
 * (the tracker id and the incoming call's push data); it holds nothing of its own.
 */
class VideoCallNavigationArgs
