// Stand-in for Play In-App Review, which no registry here serves: why no review flow was given.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public static final int PLAY_STORE_NOT_FOUND = -1;
    private final int errorCode;

    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + "): no store on this device");
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
