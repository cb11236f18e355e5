/*
 * Click handler for the marketing screen that acts by mode. Mode 0 opens the operator package
 * screen with this screen's extras and waits for a result. Any other mode cancels and closes the
 * marketing screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pl.fenlalia.gjd.activity.MarketingActivity;
import pl.fenlalia.gjd.activity.OperatorPackageActivity;

public final class MarketingButtonListener implements View.OnClickListener
{
	public final int mode;
	public final MarketingActivity activity;

	public MarketingButtonListener(MarketingActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		switch (mode)
		{
			case 0: {
				Intent intent = new Intent(activity, OperatorPackageActivity.class);
				// All extras of the incoming intent are copied to the new one.
				intent.putExtras(activity.getIntent());
				// The result comes back to the marketing activity under request code 40.
				activity.startActivityForResult(intent, 40);
				break;
			}
			default: {
				// Set result and finish this Activity
				activity.setResult(Activity.RESULT_CANCELED, activity.getIntent());
				activity.finish();
				break;
			}
		}
	}
}
