package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.ShareLocationActivity;
import pl.fenlalia.gjd.adapter.ShareLocationContactAdapter;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.ShareLocationsResponse;

public final class ShareLocationsResponseHandler extends ResponseHandler {

    public final ShareLocationActivity activity;

    public ShareLocationsResponseHandler(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        ShareLocationsResponse shareLocationsResponse = (ShareLocationsResponse) response;
        ShareLocationActivity activity = this.activity;
        if ((shareLocationsResponse.getShareLocations() == null || !shareLocationsResponse.getShareLocations().isEmpty())) {
            ShareLocationContactAdapter shareLocationContactAdapter = new ShareLocationContactAdapter(shareLocationsResponse.getShareLocations(), activity);
            // Passing true to swapAdapter removes and recycles the existing item views.
            activity.binding.recyclerView.swapAdapter(shareLocationContactAdapter, true);
            // 8 is View.GONE and 0 is View.VISIBLE.
            activity.binding.textView.setVisibility(8);
            activity.binding.recyclerView.setVisibility(0);
            activity.binding.contentLayout.setVisibility(0);
        } else {
            // The empty branch hides the recycler view itself, while the filled branch shows
            // contentView.
            activity.binding.textView.setVisibility(0);
            activity.binding.recyclerView.setVisibility(8);
        }
    }
}
