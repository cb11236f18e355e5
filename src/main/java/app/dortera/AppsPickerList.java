/*
 * AppListAdapter subclass that hands all constructor arguments to the base class and routes its
 * activity launches through the owning fragment.
 */
package app.dortera;

import android.content.Intent;

import java.util.List;

import app.welsavel.AppListAdapter;
import app.welsavel.ParentalRestrictionHandler;
import pl.fenlalia.gjd.image.AppIconProvider;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlApplicationsLimitsFragment;

public final class AppsPickerList extends AppListAdapter {

    private final ParentalControlApplicationsLimitsFragment fragment;

    public AppsPickerList(ParentalControlApplicationsLimitsFragment fragment, List usageList, long startApps, boolean sortByUsage, AppIconProvider inconProvider, ParentalRestrictionHandler parentalRestrictionHandler) {
        super(usageList, startApps, sortByUsage, inconProvider, parentalRestrictionHandler);
        this.fragment = fragment;
    }


    /**
     * Launching through the fragment rather than its activity makes the result come back to the
     * fragment's onActivityResult, tagged with request code 46.
     */
    @Override
    public void startIntentForResult(Intent intent){
        fragment.startActivityForResult(intent, 46);
    }
}
