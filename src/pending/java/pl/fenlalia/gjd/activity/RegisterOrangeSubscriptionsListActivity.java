/*
 * Builds a comparison table of subscriptions from the PIN verification result passed as an intent
 * extra. The row definitions are sorted, then turned into a header line of labels, and their keys
 * and type classes are collected into two parallel lists. Each subscription then becomes a line
 * whose cells are read by those keys in the same order, so every column lines up with its label.
 * Boolean columns show an icon and the others show HTML text. A subscription selected by default
 * is tinted, shows its title and uses bold text.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.HtmlUtils;
import app.dialogs.ThemeAttrs;

import activity.GjdBaseActivity;

import app.core.AnalyticsEvent;
import app.core.AnalyticsTracker;

import app.analytics.FiamLog;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse;
import pl.fenlalia.gjd.databinding.ActivityRegisterOrangeSubscriptionsListBinding;
import pl.fenlalia.gjd.databinding.ActivityRegisterOrangeSubscriptionsListItemBinding;

import com.google.android.material.snackbar.a_2;

public class RegisterOrangeSubscriptionsListActivity extends GjdBaseActivity {
    public final Lazy<FiamLog> fiamLog;

    public RegisterOrangeSubscriptionsListActivity() {
        final Class<FiamLog> fiamLogClass = FiamLog.class;
        fiamLog = KoinJavaComponent.inject(fiamLogClass);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requireLogin = false;
        super.onCreate(savedInstanceState);

        ActivityRegisterOrangeSubscriptionsListBinding binding = ActivityRegisterOrangeSubscriptionsListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootScrollView);

        // The table data is required here; a missing extra stops creation with a
        // NullPointerException.
        final PinVerificationWithSubscriptionDataResponse pinVerificationData = (PinVerificationWithSubscriptionDataResponse) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT");

        // One params object is shared by every cell: height 0 with weight 1, so in a vertical
        // LinearLayout each cell gets an equal share of the height.
        final LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        paramsLeft.weight = 1f;
        paramsLeft.gravity = Gravity.CENTER;

        // Parallel lists: index i of rowKeys and rowTypes describe the same column, so they are
        // always added to together in the loop below.
        final List<String> rowKeys = new LinkedList<>();
        final List<Class<?>> rowTypes = new LinkedList<>();

        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup activityRegisterOrangeSubscriptionList = binding.subscriptionsList;

        // The header line reuses the item layout so its cells line up with the subscription lines.
        final ActivityRegisterOrangeSubscriptionsListItemBinding labelsLine = ActivityRegisterOrangeSubscriptionsListItemBinding.inflate(inflater, activityRegisterOrangeSubscriptionList, false);
        labelsLine.contentLayout.setBackground(null);
        // INVISIBLE instead of GONE keeps the title's and button's space, so the header cells stay
        // aligned with the subscription lines.
        labelsLine.titleText.setVisibility(View.INVISIBLE);
        labelsLine.actionButton.setVisibility(View.INVISIBLE);

        // Sorts the definitions in place by their natural order, before both loops, so labels,
        // keys and cell values all follow the same sorted order.
        Collections.sort(pinVerificationData.getSubscriptionTable()
                .getRowDefinitions());

        for (PinVerificationWithSubscriptionDataResponse.SubscriptionsJsonResponse.RowDefinitionJson def : pinVerificationData.getSubscriptionTable()
                .getRowDefinitions()) {
            final TextView textView = new TextView(RegisterOrangeSubscriptionsListActivity.this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            if (!TextUtils.isEmpty(def.getRowLabel())) {
                textView.setText(HtmlUtils.fromHtml(def.getRowLabel())
                        .toString());
            }

            // Inserting at getChildCount() - 1 puts each new cell just before the layout's last
            // child, which stays at the end. With one existing child, labels go to index 0, then
            // 1, and so on.
            labelsLine.contentLayout.addView(textView, labelsLine.contentLayout.getChildCount() - 1, paramsLeft);

            rowKeys.add(def.getRowKey());
            try {
                // The row type is a class name; a name that cannot be loaded falls back to Object,
                // so that column is shown as text.
                rowTypes.add(Class.forName(def.getRowType()));
            } catch (ClassNotFoundException e) {
                rowTypes.add(Object.class);
            }
        }

        activityRegisterOrangeSubscriptionList.addView(labelsLine.rootLayout);

        for (PinVerificationWithSubscriptionDataResponse.SubscriptionsJsonResponse.SubscriptionJson subscription : pinVerificationData.getSubscriptionTable()
                .getSubscriptions()) {
            final boolean isSelected = subscription.getSelectedByDefault();
            ActivityRegisterOrangeSubscriptionsListItemBinding subscriptionLine = ActivityRegisterOrangeSubscriptionsListItemBinding.inflate(getLayoutInflater(), activityRegisterOrangeSubscriptionList, false);

            if (isSelected) {
                subscriptionLine.titleText.setVisibility(View.VISIBLE);
                subscriptionLine.contentLayout.getBackground()
                        .setColorFilter(ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimary, this), PorterDuff.Mode.SRC_IN);
            } else {
                subscriptionLine.titleText.setVisibility(View.INVISIBLE);
                subscriptionLine.contentLayout.setBackground(null);
            }

            for (int i = 0; i < rowKeys.size(); i++) {
                View line;

                final String key = rowKeys.get(i);
                Class<?> type = rowTypes.get(i);
                // Only a type of exactly java.lang.Boolean gets an icon; every other type,
                // including the Object fallback, is shown as text.
                if (Boolean.class.equals(type)) {
                    final ImageView iconView = new ImageView(this);
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    // Boolean.valueOf(String) is true only for "true", in any letter case; a
                    // missing key gives null and therefore false.
                    final Boolean isEnabled = Boolean.valueOf(subscription.getRowValues()
                            .get(key));
                    // Unboxing is safe here because Boolean.valueOf(String) never returns null.
                    if (isEnabled) {
                        iconView.setColorFilter(getResources().getColor(2131099842), PorterDuff.Mode.MULTIPLY);
                        iconView.setImageResource(2131231386);
                    } else {
                        iconView.setColorFilter(getResources().getColor(2131099859), PorterDuff.Mode.MULTIPLY);
                        iconView.setImageResource(2131231384);
                    }

                    line = iconView;
                } else {
                    final TextView textView = new TextView(RegisterOrangeSubscriptionsListActivity.this);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setText(HtmlUtils.fromHtml(subscription.getRowValues()
                            .get(key)));

                    if (isSelected) {
                        // Keeps the current typeface and applies the style of
                        // Typeface.DEFAULT_BOLD, which is bold.
                        textView.setTypeface(textView.getTypeface(), Typeface.DEFAULT_BOLD.getStyle());
                    }

                    line = textView;
                }

                // Same insertion rule as the header, so each cell lands in the same position as
                // its label.
                subscriptionLine.contentLayout.addView(line, subscriptionLine.contentLayout.getChildCount() - 1, paramsLeft);
            }

            // Each line's button gets its own listener, built with this activity and that line's
            // subscription.
            subscriptionLine.actionButton.setOnClickListener(new a_2(10, this, subscription));

            activityRegisterOrangeSubscriptionList.addView(subscriptionLine.rootLayout);
        }

        // resolves the injected analytics service
        fiamLog.getValue();
        // Sent only after the whole table has been added to the screen.
        final AnalyticsEvent event = new AnalyticsEvent("RegisterOrangeSubscriptionsListActivity", "shown");
        AnalyticsTracker.track(event);
    }
}
