/*
 * Handles the server's answer to a functionality-access check for an AddToServiceFragment. It
 * stores the returned access status on the fragment and, when the response names a functionality,
 * looks up that functionality's info screen in the application's upsell schema and hands it to the
 * fragment.
 */
package pl.fenlalia.gjd.fragment;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.CheckFunctionalityAccessResponse;

import network.api.ResponseHandler;

public final class AddToServiceResponseCallback extends ResponseHandler {
    public final AddToServiceFragment fragment;

    public AddToServiceResponseCallback(AddToServiceFragment addToServiceFragment) {
        super();
        this.fragment = addToServiceFragment;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The cast throws ClassCastException if the handler is given any other response type.
        CheckFunctionalityAccessResponse checkFunctionalityAccessResponse = (CheckFunctionalityAccessResponse) abstractResponse;
        AddToServiceFragment.setAddingChildAccess(this.fragment, checkFunctionalityAccessResponse.accessStatus);
        // The access status is always stored; an info screen is set only when the response carries
        // a functionality id.
        if (checkFunctionalityAccessResponse.functionalityId != null) {
            AddToServiceFragment addToServiceFragment = this.fragment;
            // The Integer id is unboxed to index the upsell schema.
            AddToServiceFragment.setInfoScreen(addToServiceFragment, GJDApplication.getUpsellSchema().getInfoScreen(checkFunctionalityAccessResponse.functionalityId.intValue()));
        }
    }
}
