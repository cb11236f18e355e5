/*
 * Binds a FrameLayout screen holding a WebView and an included loading layout. The loading layout
 * is wrapped in a GlobalLoadingLayoutBinding. bind finds the include, binds it at once through
 * that class, then requires the WebView. The first missing id in this layout, or inside the
 * include, ends in a NullPointerException naming it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityObtainPlayCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding, not a View; its getRoot returns the included view.
     */
    @NonNull
    public final GlobalLoadingLayoutBinding loadingLayout;

    /**
     * The view found at id webView.
     */
    @NonNull
    public final WebView webView;

    private ActivityObtainPlayCodeBinding(@NonNull FrameLayout rootView, @NonNull GlobalLoadingLayoutBinding loadingLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObtainPlayCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityObtainPlayCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params; attaching happens through addView below.
        View root = inflater.inflate(R.layout.activity_obtain_play_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityObtainPlayCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // Nested bind runs before the WebView lookup, so a fault inside the include is
            // reported first.
            GlobalLoadingLayoutBinding binding_loadingLayout = GlobalLoadingLayoutBinding.bind(loadingLayout);

            // This id is written in camel case in the layout, unlike the other ids here.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout for this cast to succeed.
            return new ActivityObtainPlayCodeBinding((FrameLayout) rootView, binding_loadingLayout,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
