/*
 * A marketing screen driven by remote config. It lists features from a string array, wires two
 * buttons to MarketingButtonListener modes 0 and 1, and subscribes to remote config updates with a
 * dialog error handler. getViewKey gives the base class a key that depends on an optional prefix
 * extra and on whether the bait variant was shown. A result from request 40 either closes the
 * screen with that result or switches to the bait variant and applies the config again.
 */
package pl.fenlalia.gjd.activity;

import activity.RemoteConfigActivity;

import app.listeners.HistoryMarketingConsumer;
import app.listeners.MarketingButtonListener;

import app.core.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.MarketingFeatureAdapter;
import pl.fenlalia.gjd.network.ErrorHandler;
import pl.fenlalia.gjd.databinding.ActivityMarketingBinding;

import youtube.player.YouTubePlayerHelper;

public class MarketingActivity extends RemoteConfigActivity
{
    public static final int REQUEST_NONE = 0;

    public final Lazy youTubePlayerHelper = KoinJavaComponent.inject
    (
        YouTubePlayerHelper.class
    );

    public ActivityMarketingBinding binding;
    public final Lazy gson = KoinJavaComponent.inject
    (
        Gson.class
    );
    /**
     * Once true, it stays true for the life of the activity and selects the "_bait" key.
     */
    public boolean baitShown = false;

    /**
     * With prefix "promo", the key is "promo_remoteConfig_view", or "promo_bait_remoteConfig_view"
     * after baitShown. A missing or empty prefix always gives "remoteConfig_view", whatever
     * baitShown is.
     */
    @Override
    public String getViewKey()
    {
        String remoteConfigPrefix = this.getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_PREFIX");

        if (TextUtils.isEmpty(remoteConfigPrefix))
        {
            return "remoteConfig_view";
        }
        return (this.baitShown
                ? remoteConfigPrefix + "_bait" : remoteConfigPrefix) + "_remoteConfig_view";
    }

    @Override
    public void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data)
    {
        if (_requestCode == 40)
        {
            // Results -45, RESULT_OK and -46 are passed to the caller and close the screen.
            if ((_resultCode == -45) || (_resultCode == RESULT_OK) || (_resultCode == -46))
            {
                this.setResult(_resultCode, _data);
                this.finish();
            } else
            {
                // Set before applyRemoteConfig, so getViewKey already returns the bait key when
                // the config is applied again.
                this.baitShown = true;

                this.getRemoteConfigManager().applyRemoteConfig();
            }
        } else
        {
            super.onActivityResult(_requestCode, _resultCode, _data);
        }
    }

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        super.onCreate(_savedInstanceState);
        this.binding = ActivityMarketingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.relativeLayout);

        this.binding.recyclerView2.setAdapter(new MarketingFeatureAdapter(this.getResources().getStringArray(R.array.marketing_features)));

        this.binding.button8.setOnClickListener(new MarketingButtonListener(this, 0));
        this.binding.button6.setOnClickListener(new MarketingButtonListener(this, 1));

        // The subscription is kept in disposables, and errors go to a dialog-based handler.
        this.disposables.add(this.getRemoteConfig().subscribe(new HistoryMarketingConsumer(this, 1), ErrorHandler.INSTANCE.dialogErrorHandler(this)::invoke));
        AnalyticsTracker.syncRemoteConfig();
    }
}
