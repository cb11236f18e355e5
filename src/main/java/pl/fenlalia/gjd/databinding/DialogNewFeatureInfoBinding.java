/*
 * Binds the dialog_new_feature_info layout, a LinearLayout-rooted tree with images, titles,
 * messages, two buttons and an embedded YouTubePlayerView. The inflate overloads build the tree
 * from the layout resource and pass the root to bind. bind checks fifteen child IDs one after
 * another in a nested chain and throws a NullPointerException naming the first one it cannot find.
 * Only after all fifteen are found does it cast the root and call the private constructor. The
 * constructor assigns the public fields and resolves seeAgain on its own from the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import pl.fenlalia.gjd.R;

public final class DialogNewFeatureInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView message2;

    /**
     * Looked up under the button1 ID, which is the first check bind makes.
     */
    @NonNull
    public final ImageView newFeatureImage;

    @NonNull
    public final ImageView newFeatureImage2;

    @NonNull
    public final ImageView newFeatureImage3;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView secondaryMessage;

    /**
     * Not verified by bind; it is set in the constructor by a direct findViewById on the root.
     */
    @NonNull
    public final Button seeAgain;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    /**
     * Player view from the androidyoutubeplayer library. Its lookup is the last in bind, so it is
     * reached only when every earlier child exists.
     */
    @NonNull
    public final YouTubePlayerView youTubePlayerView;

    /**
     * Private, so instances come only from bind after every argument has passed its null check.
     */
    private DialogNewFeatureInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView newFeatureImage, @NonNull TextView message,
            @NonNull TextView message2,
            @NonNull ImageView newFeatureImage2,
            @NonNull ImageView newFeatureImage3, @NonNull Button button,
            @NonNull ConstraintLayout newFeatureLayout,
            @NonNull NestedScrollView newFeatureScrollView, @NonNull Button secondaryButton,
            @NonNull TextView secondaryMessage, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull TextView title3,
            @NonNull ConstraintLayout videoContainer,
            @NonNull YouTubePlayerView youTubePlayerView) {
        this.rootView = rootView;
        this.newFeatureImage = newFeatureImage;
        this.message = message;
        this.message2 = message2;
        this.newFeatureImage2 = newFeatureImage2;
        this.newFeatureImage3 = newFeatureImage3;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.secondaryMessage = secondaryMessage;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.youTubePlayerView = youTubePlayerView;
        // findViewById searches the root and its descendants and returns null when no view has
        // this ID. Because this lookup sits outside bind's chain, a layout lacking seeAgain does
        // not produce the missing-view exception.
        this.seeAgain = rootView.findViewById(pl.fenlalia.gjd.R.id.seeAgain);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewFeatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The view is attached by addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_feature_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewFeatureInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id holds the one reported if a lookup fails.
        int id = R.id.button1;
        // findChildViewById looks only at the root's descendants. Each null result skips the rest
        // of the chain and reaches the throw with id set to that lookup.
        ImageView newFeatureImage = ViewBindings.findChildViewById(rootView, R.id.button1);
        if (newFeatureImage != null) {
            id = R.id.dialog_new_feature_info_message;
            TextView message = ViewBindings.findChildViewById(rootView, R.id.dialog_new_feature_info_message);
            if (message != null) {
                id = R.id.message2;
                TextView message2 = ViewBindings.findChildViewById(rootView, R.id.message2);
                if (message2 != null) {
                    id = R.id.newFeatureImage2;
                    ImageView newFeatureImage2 = ViewBindings.findChildViewById(rootView, R.id.newFeatureImage2);
                    if (newFeatureImage2 != null) {
                        id = R.id.newFeatureImage3;
                        ImageView newFeatureImage3 = ViewBindings.findChildViewById(rootView, R.id.newFeatureImage3);
                        if (newFeatureImage3 != null) {
                            id = R.id.dialog_new_feature_info_button;
                            Button button = ViewBindings.findChildViewById(rootView, R.id.dialog_new_feature_info_button);
                            if (button != null) {
                                id = R.id.newFeatureLayout;
                                ConstraintLayout newFeatureLayout = ViewBindings.findChildViewById(rootView, R.id.newFeatureLayout);
                                if (newFeatureLayout != null) {
                                    id = R.id.newFeatureScrollView;
                                    NestedScrollView newFeatureScrollView = ViewBindings.findChildViewById(rootView, R.id.newFeatureScrollView);
                                    if (newFeatureScrollView != null) {
                                        id = R.id.dialog_new_feature_info_secondaryButton;
                                        Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.dialog_new_feature_info_secondaryButton);
                                        if (secondaryButton != null) {
                                            id = R.id.secondaryMessage;
                                            TextView secondaryMessage = ViewBindings.findChildViewById(rootView, R.id.secondaryMessage);
                                            if (secondaryMessage != null) {
                                                id = R.id.title1;
                                                TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
                                                if (title1 != null) {
                                                    id = R.id.messageText;
                                                    // title2 is read from the messageText ID rather than
                                                    // a title-named one, so renaming messageText in the
                                                    // layout breaks this lookup.
                                                    TextView title2 = ViewBindings.findChildViewById(rootView, R.id.messageText);
                                                    if (title2 != null) {
                                                        id = R.id.title3;
                                                        TextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
                                                        if (title3 != null) {
                                                            id = R.id.videoContainer;
                                                            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, R.id.videoContainer);
                                                            if (videoContainer != null) {
                                                                id = R.id.youTubePlayerView;
                                                                YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youTubePlayerView);
                                                                if (youTubePlayerView != null) {
                                                                    // The cast requires a LinearLayout root; anything
                                                                    // else throws ClassCastException even though every
                                                                    // child was found.
                                                                    return new DialogNewFeatureInfoBinding(
                                                                            (LinearLayout) rootView,
                                                                            newFeatureImage,
                                                                            message,
                                                                            message2,
                                                                            newFeatureImage2, newFeatureImage3,
                                                                            button, newFeatureLayout,
                                                                            newFeatureScrollView, secondaryButton, secondaryMessage,
                                                                            title1, title2, title3,
                                                                            videoContainer,
                                                                            youTubePlayerView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first twelve children exist but title3 does not, id was set to title3
        // just before its lookup, so the message ends with the package:id/title3 resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
