// Stand-in for Play In-App Review, which no registry here serves: a granted review request (never granted here).
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {}
}
