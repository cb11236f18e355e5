/*
 * Lists the available packages and rebuilds the list when a child screen reports a change. Every
 * load first clears both layouts and then sends a list request whose handler gets this activity.
 * For request code 25, result -12 reloads the list, result -46 closes this screen as well, and any
 * other result is ignored.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.PackagesListResponseHandler;

import activity.BaseActivity2;

import android.content.Intent;
import android.os.Bundle;

import pl.fenlalia.gjd.databinding.ActivityPackagesListBinding;
import pl.fenlalia.gjd.server.communication.frames.request.PackagesGetListRequest;

public class PackagesListActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Results for this code are handled here and never reach the superclass.
     */
    private static final int REQUEST_CODE = 25;
    public ActivityPackagesListBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPackagesListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        reloadPackages();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == -12) {
                reloadPackages();
            } else if (resultCode == -46) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clearing both containers first means a reload starts from empty layouts instead of stacking
     * new views on the old ones.
     */
    public final void reloadPackages() {
        binding.itemsLayout.removeAllViews();
        binding.listLayout.removeAllViews();

        // The request is sent with a null argument.
        final PackagesGetListRequest request = new PackagesGetListRequest(null);
        sendRequest(request, new PackagesListResponseHandler(this), true);
    }
}
