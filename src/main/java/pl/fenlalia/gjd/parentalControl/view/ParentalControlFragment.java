/*
 * Base for parental-control screens that must live in a ParentalControlBaseActivity. onAttach
 * captures that activity, and access checks and restricted-application events are forwarded to it.
 * It also reads the parental-control access level map from the AppComponent bound in Koin.
 */
package pl.fenlalia.gjd.parentalControl.view;

import android.content.Context;

import androidx.annotation.Nullable;

import app.parentalcontrol.ParentalControlBaseActivity;

import app.welsavel.ParentalRestrictionHandler;

import holders.AppComponent;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.gjd.fragment.InContextOfSelectedLocalizableFragment;
import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap;
import pl.fenlalia.gjd.providers.AppDataHolder;

public abstract class ParentalControlFragment extends InContextOfSelectedLocalizableFragment implements ParentalRestrictionHandler {

    private final Lazy mAppDataProvider = KoinJavaComponent.inject(AppComponent.class);
    /**
     * Null until onAttach; checkAccess and onRestrictedApplication throw NullPointerException if
     * called earlier.
     */
    private ParentalControlBaseActivity mParentalControlActivity;

    /**
     * Passes the level and both nullable handlers to the activity unchanged; the activity decides
     * which handler runs.
     */
    public void checkAccess(final AccessLevel requiredLevel, @Nullable final Runnable allowHandler,
                            @Nullable final Runnable denyHandler) {
        mParentalControlActivity.checkAccess(requiredLevel, allowHandler, denyHandler);
    }

    /**
     * Assumes the AppComponent bound in Koin is an AppDataHolder; any other binding throws
     * ClassCastException here.
     */
    public ParentalControlAccessLevelMap getParentalControlAccessMap() {
        final AppComponent appComponent = (AppComponent) mAppDataProvider.getValue();
        return ((AppDataHolder) appComponent).getDataHolder().getParentalControlAccessLevelMap();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails at attach time with a RuntimeException, so the cast below cannot
        // fail.
        if (!(context instanceof ParentalControlBaseActivity)) {
            throw new RuntimeException("Parent of ParentalControlFragment must implement " +
                    ParentalControlBaseActivity.class.getSimpleName());
        } else {
            this.mParentalControlActivity = (ParentalControlBaseActivity) context;
        }

    }

    @Override
    public void onRestrictedApplication(ParentalApplicationGroups appGroup) {
        mParentalControlActivity.onRestrictedApplication(appGroup);
    }

}
