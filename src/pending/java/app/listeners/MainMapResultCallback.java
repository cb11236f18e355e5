/*
 * Activity-result callback for the map screen that never reads the result contents. Variant 0
 * resubscribes the location streams, and any other value invalidates the options menu.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Set;

import pl.fenlalia.gjd.activity.MainMapActivity;

public final class MainMapResultCallback implements ActivityResultCallback {
    public final int variant;
    public final MainMapActivity activity;

    public MainMapResultCallback(MainMapActivity mainMapActivity, int i) {
        this.variant = i;
        this.activity = mainMapActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object object) {
        // The cast requires an ActivityResult, but neither branch reads its code or data.
        ActivityResult activityResult = (ActivityResult) object;
        switch (this.variant) {
            case 0:
                // Runs on every result, whatever the launched screen returned.
                this.activity.subscribeLocationStreams();
                return;
            default:
                MainMapActivity mainMapActivity = this.activity;
                Set set = MainMapActivity.synchronizedChildIds;
                mainMapActivity.invalidateOptionsMenu();
                return;
        }
    }
}
