/*
 * Hosts an InfoScreenFragment built from an InfoScreen passed as a serializable extra, together
 * with a tag and an id taken from the intent. onCreate uses the same extra to set the action bar
 * title.
 */
package pl.fenlalia.gjd.activity;

import activity.FragmentContainerActivity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.fragment.CommonFragment;
import pl.fenlalia.gjd.fragment.InfoScreenFragment;

public class InfoScreenActivity extends FragmentContainerActivity
{
    @Override
    public CommonFragment createFragment()
    {
        UpsellSchema.InfoScreen infoScreen = (UpsellSchema.InfoScreen) this.getIntent().
        getSerializableExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN");

        return InfoScreenFragment.Companion.getInstance
        (
            infoScreen,
            this.getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME") + "_" + GJDApplication.instance2.getDataHolder().getAccessChecker().name(),
            this.getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0L)
        );
    }

    @Override
    public void applyOverrideConfiguration(final Configuration _configuration)
    {
        // On API 25 (N_MR1) and below, the override configuration is ignored and the base method
        // is not called.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
        {
            return;
        }
        super.applyOverrideConfiguration(_configuration);
    }

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        super.onCreate(_savedInstanceState);

        UpsellSchema.InfoScreen infoScreen = (UpsellSchema.InfoScreen) this.getIntent().
        getSerializableExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN");

        // Leaves the default title in place when there is no info screen, its title is empty, or
        // there is no action bar.
        if ((infoScreen != null) && (!TextUtils.isEmpty(infoScreen.getTitle())) &&
        (this.getSupportActionBar() != null))
        {
            this.getSupportActionBar().setTitle(infoScreen.getTitle());
        }
    }
}
