// Stand-in for Play In-App Review, which no registry here serves: no store, so no review.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) { return new ReviewManager(); }
}
