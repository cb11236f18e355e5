/*
 * Shows a password changed dialog when the change request succeeds. The reply must be an
 * EmptyResponse, and none of its data is read.
 */
package app.listeners;

import app.dialogs.DialogUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.ChangePasswordActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

/**
* specialization of the {@link ResponseHandler response handler}
*/
public final class PasswordChangeHandler extends ResponseHandler
{
	public final ChangePasswordActivity activity;

	public PasswordChangeHandler(ChangePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(AbstractResponse response)
	{
		EmptyResponse emptyResponse = (EmptyResponse) response;
		ChangePasswordActivity activity = this.activity;
		// The dialog has no title and is cancelable; the screen is not closed here.
		DialogUtils.showDialog(activity, null, activity.getString(R.string.password_changed), true);
	}
}
