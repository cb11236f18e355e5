// Stand-in for Play In-App Review, which no registry here serves: there is no store here, so asking for a
// review flow fails with ReviewException (no store found) and no review is ever shown.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    ReviewManager() {}

    public Task<ReviewInfo> requestReviewFlow() { return Tasks.forException(new ReviewException(ReviewException.PLAY_STORE_NOT_FOUND)); }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) { return Tasks.forResult(null); }
}
