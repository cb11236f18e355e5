package app.listeners;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.AccountInfoActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.AccountEditResponse;

import app.dialogs.DialogUtils;
import network.api.ResponseHandler;

/**
 * Handles the server response for account editing operations.
 * Processes the result of updating user account information and provides
 * appropriate feedback to the user.
 */
public final class AccountEditResponseHandler extends ResponseHandler {

    public final AccountInfoActivity activity;

    public AccountEditResponseHandler(AccountInfoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Processes the server response for account editing.
     * - Success: Updates local data and finishes with a result for the parent activity
     * - Failure: Displays error message to user
     * @param response Server response
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        AccountEditResponse accountEditResponse = (AccountEditResponse) response;
        if (accountEditResponse.edited) {
            // Local data is taken from the input fields, not from the response, so they must still
            // hold the submitted values.
            GJDApplication.instance2.getDataHolder().setUserName(activity.binding.name.getText().toString());
            GJDApplication.instance2.getDataHolder().setUserEmail(activity.binding.phoneNumber.getText().toString());
            // The parent treats result code -43 as a successful edit.
            activity.setResult(-43);
            activity.finish();
        } else {
            // The server's errorMessage is shown and the screen stays open.
            DialogUtils.showDialog(activity, null, accountEditResponse.errorMessage, false);
        }

    }

}
