/*
 * Handles a click on an upsell tip by logging a "tips" analytics event with the click source and
 * tip number. It then opens the first destination the tip defines, checking app screen, info
 * screen and web link in that order. App screens go through openScreen, info screens start by
 * class name for a result, and links open a web activity. A tip with none of the three only logs
 * the event.
 */
package app.core;

import pl.fenlalia.gjd.activity.WebActivity;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.koin.java.KoinJavaComponent;

import app.zones.ZoneBundleFactory;
import kotlin.Lazy;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.enums.UpsellScreen;
import pl.fenlalia.gjd.zones.ZonesActivity;

public class UpsellTipClickListener implements View.OnClickListener {
    /**
     * Stays "clicked" unless the three-argument constructor, which runs the two-argument one
     * first, overwrites it.
     */
    public String source = "clicked";
    public final Activity activity;
    public final UpsellSchema.Tip tip;

    public UpsellTipClickListener(Activity activity, UpsellSchema.Tip tip, String source) {
        this(activity, tip);
        this.source = source;
    }

    public void openScreen(UpsellScreen screen) {
        // Chooses by enum declaration position: ordinal 1 opens the zone list with an empty zone
        // bundle, and every other screen shows a not-supported toast.
        switch (screen.ordinal()) {
            case 1:
                Intent ziBuilder = new Intent(this.activity, ZonesActivity.class);
                ziBuilder.putExtras(ZoneBundleFactory.Companion.createEmptyBundle());
                this.activity.startActivity(ziBuilder);
                break;
            case 0:
            default:
                Toast.makeText(this.activity, R.string.error_feature_not_supported, Toast.LENGTH_SHORT).show();
        }

    }

    public final void startForResult(Intent intent) {
        // Both this method and the info-screen path use request code 1, so their results can't be
        // told apart by code.
        this.activity.startActivityForResult(intent, 1);
    }

    public final void startActivityOf(Class act) {
        this.startForResult(new Intent(this.activity, act));
    }

    /**
     * As startActivityOf, for a screen named by its class name.
     */
    public final void startActivityOf(String className) {
        this.startForResult(new Intent().setClassName(this.activity, className));
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.logEvent(null, "tips", this.source, String.valueOf(this.tip.getNumber()));
        if (this.tip.getAppScreen() != null) {
            openScreen(GJDApplication.getUpsellSchema().getAppScreen(this.tip.getAppScreen()).getScreen());
        } else if (this.tip.getInfoScreen() != null) {
            long screenId = this.tip.getInfoScreen();
            Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.activity.InfoScreenActivity");
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", GJDApplication.getUpsellSchema().getInfoScreen(screenId));
            // The info screen receives the schema entry for the id plus the caller's local class
            // name.
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", this.activity.getLocalClassName());
            this.activity.startActivityForResult(intent, 1);
        } else if (!TextUtils.isEmpty(this.tip.getButtonLink())) {
            Activity activity = this.activity;
            activity.startActivity(WebActivity.newIntent(activity, this.tip.getButtonLink()));
        }

    }

    public UpsellTipClickListener(Activity activity, UpsellSchema.Tip tip) {
        this.activity = activity;
        this.tip = tip;
    }
}
