/*
 * Handles the server's reply to a child delete request by posting RequestCompleted to the
 * ChildEditViewModel's view-state LiveData, so that observers learn the request has finished.
 */
package app.childedit2;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.editLocalizable.child.viewModel.ChildEditViewModel;

import network.api.ResponseHandler;

public final class ChildDeleteResponseCallback extends ResponseHandler {
    public final ChildEditViewModel viewModel;

    public ChildDeleteResponseCallback(ChildEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The response must be an EmptyResponse, otherwise this cast throws ClassCastException.
        EmptyResponse response = (EmptyResponse) abstractResponse;
        viewModel.getViewStateLiveData().postValue(RequestCompleted.INSTANCE);
    }
}
