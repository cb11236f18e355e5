/*
 * Shows subscription packages in a pager, taken from remote config JSON or, without it, from a
 * built-in JSON string chosen by mobile operator. Packages are filtered against the current access
 * level. If none qualify, orderable packages are shown in an order mode whose button opens a web
 * page instead of activating. Activation is handed to the host SmsActivity's startSmsRetriever2
 * with a PackageActivationRequester holding this fragment, and PackagesOrderInfoView reports the
 * final status to handleResult. The host's result starts as RESULT_CANCELED, becomes -45 when
 * nothing can be shown, and becomes RESULT_OK on success, which also finishes the host.
 */
package pl.fenlalia.gjd.fragment;

import app.dialogs.ThemeAttrs;

import app.core.AnalyticsTracker;
import app.core.PageIndicatorDecoration;

import app.analytics.InAppPurchaseLogger;
import app.analytics.PackagesFragmentLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.dialogs2.SmsActivity;
import app.model2.OperatorManager;
import app.model2.OperatorProvider;
import app.views.PackagesOrderInfoView;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.WebActivity;
import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.tracker.beans.Package;
import pl.fenlalia.tracker.beans.PackagesConfiguration;
import pl.fenlalia.gjd.databinding.DialogOtpBinding;
import pl.fenlalia.gjd.databinding.FragmentPackagesBinding;

public class PackagesFragment extends ServerCommunicationFragment {

    private static final boolean DEBUG_ACTIVATION_SUCCESS_ON_FAILURE = false;
    /**
     * Package-private and resolved lazily from Koin on the first getValue.
     */
    final Lazy<InAppPurchaseLogger> mInAppPurchaseLogger = KoinJavaComponent.inject(InAppPurchaseLogger.class);
    final Lazy<PackagesFragmentLogger> mPackagesFragmentLogger = KoinJavaComponent.inject(PackagesFragmentLogger.class);
    private final Lazy<OperatorProvider> mCurrentOperatorProvider = KoinJavaComponent.inject(OperatorProvider.class);
    private final Lazy<Gson> mGson = KoinJavaComponent.inject(Gson.class);
    /**
     * Set in onViewCreated; the action button listener reads its web URL in order mode.
     */
    private PackagesConfiguration mPackagesConfiguration;
    /**
     * OTP dialog state that code in this package can set; closeOtpDialog dismisses the dialog only
     * if one exists.
     */
    Dialog mOtpDialog;
    DialogOtpBinding mOtpViewBinding;
    private FragmentPackagesBinding mViewBinding;
    private PackagesAdapter mPackagesAdapter;
    /**
     * Overlay and its full-size layout params, created only when a context exists;
     * showPackageOrderInfoView does nothing while either is null.
     */
    PackagesOrderInfoView mPackagesOrderInfo;
    private ConstraintLayout.LayoutParams mLayoutParams;

    void activatePackage(Package selectedPackage, String otpCode) {
        // Activation requires the ticked check box. The host activity must be an SmsActivity,
        // or the cast throws ClassCastException.
        if (mViewBinding.checkBox.isChecked()) {
            ((SmsActivity) getActivity()).startSmsRetriever2(new PackageActivationRequester(this, selectedPackage, otpCode));
        } else {
            Toast.makeText(getContext(), getString(R.string.activity_packages_toast_check_box_unchecked), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the order info overlay on top of the screen and hides the action button; handleResult
     * shows the button again on failure.
     */
    void showPackageOrderInfoView() {
        if (mPackagesOrderInfo != null && mLayoutParams != null) {
            mViewBinding.container.addView(mPackagesOrderInfo, mLayoutParams);
            mPackagesOrderInfo.bringToFront();
            mViewBinding.actionButton.setVisibility(View.GONE);
        }
    }

    void closeOtpDialog() {
        if (mOtpDialog != null) {
            mOtpDialog.dismiss();
        }
    }

    /**
     * AddToServiceFragment handles this same -45 code; the method needs an attached activity.
     */
    private void onNoPackagesAvailable() {
        getActivity().setResult(-45);
        getActivity().finish();
    }

    /**
     * Copies every extra of the intent into the arguments, so onViewCreated can read the access
     * level and return them in the result intent.
     */
    public static CommonFragment getInstance(Intent intent) {
        Bundle arguments = new Bundle();
        arguments.putAll(intent.getExtras());
        PackagesFragment fragment = new PackagesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field because onViewCreated, the click handler, onPackageSelected's callers
        // and handleResult all reach views through it.
        mViewBinding = FragmentPackagesBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Access level from the app's data holder, replaced by the CURRENT_ACCESS_LEVEL argument
        // when one is passed.
        AccessLevel currentAccessLevel = GJDApplication.instance.getDataHolder().getAccessChecker();
        if (getArguments() != null) {
            AccessLevel serializable = (AccessLevel) getArguments().getSerializable("pl.fenlalia.gjd.IntentExtras.CURRENT_ACCESS_LEVEL");
            if (serializable != null) {
                currentAccessLevel = serializable;
            }
        }
        // resolves the logger before the view event is logged
        mPackagesFragmentLogger.getValue();
        AnalyticsTracker.logEvent(null, "PackagesFragment", "packages_list", "viewed");
        // Cancellation is preset with a copy of the arguments, so leaving before activation
        // completes still returns them; handleResult sends the same intent with RESULT_OK.
        Intent activityIntent = new Intent();
        activityIntent.putExtras(getArguments());
        getActivity().setResult(Activity.RESULT_CANCELED, activityIntent);
        mViewBinding.checkBox.setMovementMethod(LinkMovementMethod.getInstance());

        // Null means the remote JSON is absent, which switches to the built-in operator defaults.
        mPackagesConfiguration = getFromRemoteJsonByName("OperatorPackageActivity", "subscriptionsList_json", PackagesConfiguration.class);
        if (mPackagesConfiguration == null) {
            // no remote config at all, set hardcoded config
            int packagesConfigurationJsonStringId;
            // ORANGE and NJU share one default; any operator not listed falls back to the play
            // JSON.
            switch (((OperatorManager) mCurrentOperatorProvider.getValue()).getOperator()) {
                case ORANGE:
                case NJU:
                    packagesConfigurationJsonStringId = R.string.activity_packages_items_default_json_orange;
                    break;
                case T_MOBILE:
                    packagesConfigurationJsonStringId = R.string.activity_packages_items_default_json_t_mobile;
                    break;
                case PLUS:
                    packagesConfigurationJsonStringId = R.string.activity_packages_items_default_json_plus;
                    break;
                default:
                    packagesConfigurationJsonStringId = R.string.activity_packages_items_default_json_play;
                    break;
            }
            // Gson may still yield null, which the next check treats like an empty list.
            mPackagesConfiguration = mGson.getValue().fromJson(getText(packagesConfigurationJsonStringId).toString(), PackagesConfiguration.class);
        }

        // if something is wrong with data, remove activity and clean up
        if (mPackagesConfiguration == null || mPackagesConfiguration.getSubscriptions().isEmpty()) {
            onNoPackagesAvailable();
        } else {
            if (!TextUtils.isEmpty(mPackagesConfiguration.getTitle())) {
                if(getActivity() != null) {
                    getActivity().setTitle(mPackagesConfiguration.getTitle());
                }
            }

            setTextIfNotEmpty(mViewBinding.actionButton, mPackagesConfiguration.getButtonText());
            setTextIfNotEmpty(mViewBinding.checkBox, mPackagesConfiguration.getCheckBoxText());
            setTextIfNotEmpty(mViewBinding.summaryText, mPackagesConfiguration.getSummaryText());
            List<Package> packages = new ArrayList<>();
            for (Package pkg : mPackagesConfiguration.getSubscriptions()) {
                // Keeps non-orderable packages without an access level, and any package whose
                // level is better than the current one; e.g. an orderable package without a level
                // is left out here.
                if ((pkg.getAccessLevel() == null && !pkg.isOrderable())
                        || (pkg.getAccessLevel() != null && pkg.getAccessLevel().isBetter(currentAccessLevel))) {
                    packages.add(pkg);
                }
            }

            // With nothing qualifying, falls back to the orderable packages and switches to order
            // mode; the hidden check box later makes the action button open the web URL.
            if (packages.isEmpty()) {
                List<Package> packageOrdable = new ArrayList<>();
                for (Package pkg : mPackagesConfiguration.getSubscriptions()) {
                    if (pkg.isOrderable()) {
                        packageOrdable.add(pkg);
                    }
                }
                if (!packageOrdable.isEmpty()) {
                    mViewBinding.checkBox.setVisibility(View.GONE);
                    setTextIfNotEmpty(mViewBinding.actionButton, mPackagesConfiguration.getOrderButtonText());
                    setTextIfNotEmpty(mViewBinding.summaryText, mPackagesConfiguration.getOrderSummaryText());
                    packages = packageOrdable;
                }
            }

            // if something is wrong with data, remove activity and clean up
            if (packages.isEmpty()) {
                onNoPackagesAvailable();
            } else {
                // setup packages adapter and gui
                mPackagesAdapter = new PackagesAdapter(getActivity().getResources().getDisplayMetrics(), packages);
                mViewBinding.packagesPager.setAdapter(mPackagesAdapter);
                // A change of selection in the pager moves the highlight through
                // onPackageSelected.
                mViewBinding.packagesPager.setOnViewSelectedListener(position -> onPackageSelected(position));

                // page indicator decoration in the primary color
                int primaryColor = ThemeAttrs.getThemeColor(R.attr.colorPrimary, getContext());
                int primaryColorWithAlpha = ColorUtils.setAlphaComponent(primaryColor, 77); // 77 = 0.3 (30%)
                mViewBinding.packagesPager.addItemDecoration(new PageIndicatorDecoration(primaryColor, primaryColorWithAlpha));

                // scroll to the first highlighted package
                for (int i = 0; i < mPackagesAdapter.packages.size(); i++) {
                    Package pack = mPackagesAdapter.packages.get(i);
                    if (pack.isHighlighted()) {
                        final int position = i;
                        // The smooth scroll is posted to run 300 ms later; break makes only the
                        // first highlighted package count.
                        mViewBinding.packagesPager.postDelayed(() -> mViewBinding.packagesPager.smoothScrollToPosition(position), 300);
                        break;
                    }
                }
            }
        }

        if (getContext() != null) {
            // initialize order info view
            mLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            mPackagesOrderInfo = new PackagesOrderInfoView(getContext(), status -> {
                // The order info view reports the final status here, reusing the preset result
                // intent.
                handleResult(activityIntent, status);
            });
        }

        mViewBinding.actionButton.setOnClickListener(view1 -> {
            // A visible check box means activation mode; a hidden one means the order mode set
            // above.
            if (mViewBinding.checkBox.getVisibility() == View.VISIBLE) {
                // The chosen package is the pager's snapped view, turned into an adapter position
                // through the layout manager.
                View snapView = mViewBinding.packagesPager.getSnapHelper().findSnapView(mViewBinding.packagesPager.getLayoutManager());
                int position = mViewBinding.packagesPager.getLayoutManager().getPosition(snapView);
                activatePackage(mPackagesAdapter.packages.get(position), null);
            } else if (mPackagesConfiguration != null && !TextUtils.isEmpty(mPackagesConfiguration.getWebUrl())) {
                startActivity(WebActivity.newIntent(getContext(), mPackagesConfiguration.getWebUrl()));
            }
        });
    }

    /**
     * Stores the new position, then redraws the highlight on the old and new holders; holders not
     * currently laid out come back null and are skipped.
     */
    private void onPackageSelected(int position) {
        int previousPosition = mPackagesAdapter.selectedPosition;
        if (previousPosition != position) {
            mPackagesAdapter.selectedPosition = position;
            RecyclerView.ViewHolder previousHolder = mPackagesAdapter.recyclerView.findViewHolderForAdapterPosition(previousPosition);
            RecyclerView.ViewHolder currentHolder = mPackagesAdapter.recyclerView.findViewHolderForAdapterPosition(mPackagesAdapter.selectedPosition);
            if (previousHolder instanceof PackageViewHolder) {
                mPackagesAdapter.highlightSelected((PackageViewHolder) previousHolder, previousPosition);
            }
            if (currentHolder instanceof PackageViewHolder) {
                mPackagesAdapter.highlightSelected((PackageViewHolder) currentHolder, mPackagesAdapter.selectedPosition);
            }
        }
    }

    /**
     * On success returns RESULT_OK, with the arguments intent when arguments exist, and finishes;
     * on failure the action button is shown again so another attempt can be made.
     */
    private void handleResult(Intent intent, boolean status) {
        if (status) {
            if (getArguments() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            } else {
                getActivity().setResult(Activity.RESULT_OK);
            }
            getActivity().finish();
        } else {
            mViewBinding.actionButton.setVisibility(View.VISIBLE);
        }
    }
}
