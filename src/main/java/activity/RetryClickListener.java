/*
 * Button handler shared by two CommunicationListener dialogs, chosen by variant. Variant 0, used
 * for the restart dialog of code 11, sets result -10000, starts the app's launch intent and
 * finishes the activity. Any other value, such as 1 for the session-expired dialog of code 10,
 * opens a Google Play details page with a VIEW intent and request code 1.
 */
package activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RetryClickListener implements
    DialogInterface.OnClickListener
{
    public final int variant;

    public final CommunicationListener owner;

	public RetryClickListener ( 
		CommunicationListener communicationListener,
		int variant
	) {
		super();

		this.variant = variant;
		this.owner = communicationListener;
	}
	
    @Override
    public final void onClick (
        DialogInterface dialogInterface,
        int n
    ) {
		switch (variant) {
			case 0: {
				// Restart the app from its launch activity
				CommunicationActivity activity = this.owner.activity;
				activity.setResult(-10000);
				Intent launchIntent = activity.getBaseContext().getPackageManager()
						.getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(launchIntent);
				activity.finish();
				break;
			}
			default: {
				Intent intent = new Intent("android.intent.action.VIEW",
						Uri.parse("https://play.google.com/store/apps/details?id=pl.fenlalia.gjd_plus"));
				this.owner.activity.startActivityForResult(intent, 1);
				break;
			}
		}
    }
	
}
