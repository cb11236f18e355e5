/*
 * Shows the signed-in user's account details and lets them change their name and e-mail, with a
 * menu entry for changing the password. onCreate fills the two editable fields and two read-only
 * labels from the application's data holder. It also hides the details block for some app variants
 * or when the config asks for it. On save, every validation problem is gathered into one message.
 * An AccountEditRequest is sent to the server, with AccountEditResponseHandler taking the reply,
 * only when no problem is found; otherwise the message is shown in a dialog.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.AccountAnalyticsProvider;

import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import app.dialogs.InputValidator;

import app.core.AnalyticsTracker;
import app.core.AppVariantChecks;
import app.core.VariantFeatures;

import app.events.MenuChangePasswordPressEvent;
import app.events.SavePressEvent;

import app.listeners.AccountEditResponseHandler;
import app.listeners.AccountInfoClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AccountEditRequest;
import pl.fenlalia.gjd.databinding.ActivityAccountInfoBinding;
import pl.fenlalia.gjd.providers.AppDataHolder;
import pl.fenlalia.gjd.utils.ActivityExtensions;
import pl.fenlalia.gjd.utils.AppVariants;

/**
 * Activity for user account information view.
 */
public class AccountInfoActivity extends CommunicationActivity {

    public final Lazy<VariantFeatures> accountHelper = KoinJavaComponent.inject(VariantFeatures.class);
    public final Lazy<AccountAnalyticsProvider> analyticsTracker = KoinJavaComponent
            .inject(AccountAnalyticsProvider.class);

    /**
     * Constant meaning that no flag is set.
     */
    public static final int NO_FLAG = 0;

    /**
     * Component binding field
     */
    public ActivityAccountInfoBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        ActivityExtensions.enableSecureFlag(this);
        super.onCreate(savedInstanceState);
        this.binding = ActivityAccountInfoBinding
                .inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The phoneNumber field is filled with the user's e-mail, and the save branch reads it
        // back and checks it as an e-mail.
        this.binding.name.setText(GJDApplication.instance2.getDataHolder().getUserName());
        this.binding.phoneNumber.setText(GJDApplication.instance2.getDataHolder().getUserEmail());

        this.binding.nameTv
                .setText(String.valueOf(GJDApplication.instance2.getDataHolder().getUserUid()));
        this.binding.phoneNumberHint
                .setText(String.valueOf(GJDApplication.instance2.getDataHolder().getUserMsisdn()));
        // button8 and fullNameTv get the same listener class, told apart only by the second
        // constructor argument (0 or 1).
        this.binding.button8.setOnClickListener(new AccountInfoClickListener(this, 0));
        final VariantFeatures features = this.accountHelper.getValue();
        // The listed variants always hide the details block; for any other variant the config's
        // accountDetailsHidden flag decides. The cast requires the provider to be an
        // AppDataHolder, or a ClassCastException is thrown.
        if (VariantFeatures.Companion.isPlusFlavour(AppVariants.PET, AppVariants.SENIOR,
                AppVariants.ORANGE_FIND_EACHOTHER, AppVariants.ZWD)) {
            this.binding.linearLayout.setVisibility(View.GONE);
        } else if (((AppDataHolder) features.getAppDataProvider()).config.accountDetailsHidden) {
            this.binding.linearLayout.setVisibility(View.GONE);
        }

        // For ZWD fullNameTv is hidden, but its click listener is still attached below.
        if (AppVariantChecks.INSTANCE.isPlusFlavour(AppVariants.ZWD)) {
            this.binding.fullNameTv.setVisibility(View.GONE);
        }
        this.binding.fullNameTv.setOnClickListener(new AccountInfoClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_account_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                AnalyticsTracker.track(SavePressEvent.INSTANCE);
                final String name = this.binding.name.getText().toString();
                final String firstInputText = this.binding.phoneNumber.getText().toString();
                // Messages accumulate; a new_line string goes before each one only when something
                // is already in the builder, so the text never starts with a separator. One name
                // can add several messages, e.g. an empty name also fails a validator if that
                // validator rejects empty text.
                final StringBuilder errorBuilder = new StringBuilder();
                if (name.isEmpty()) {
                    errorBuilder.append(getString(R.string.name_empty_error));
                }
                if (!InputValidator.isValidShortText(name)) {
                    // NO_FLAG is 0, so this just tests whether a message was already appended.
                    if (errorBuilder.length() > NO_FLAG) {
                        errorBuilder.append(getString(R.string.new_line));
                    }
                    errorBuilder.append(getString(R.string.name_too_long_error));
                }
                if (!InputValidator.isValidName(name, false)) {
                    if (errorBuilder.length() > NO_FLAG) {
                        errorBuilder.append(getString(R.string.new_line));
                    }
                    errorBuilder.append(getString(R.string.invalid_name_error));
                }
                // The e-mail is optional: empty text passes, and other text is lower-cased only
                // for the pattern match.
                if (!firstInputText.isEmpty() && !Patterns.EMAIL_ADDRESS
                        .matcher(firstInputText.toLowerCase()).matches()) {
                    if (errorBuilder.length() > NO_FLAG) {
                        errorBuilder.append(getString(R.string.new_line));
                    }
                    errorBuilder.append(getString(R.string.invalid_email));
                }
                // The unchanged check ignores case, so editing "anna" to "Anna" with the same
                // e-mail counts as no change and adds modify_values_info.
                if (name.equalsIgnoreCase(GJDApplication.instance2.getDataHolder().getUserName()) && firstInputText
                        .equalsIgnoreCase(GJDApplication.instance2.getDataHolder().getUserEmail())) {
                    if (errorBuilder.length() > NO_FLAG) {
                        errorBuilder.append(getString(R.string.new_line));
                    }
                    errorBuilder.append(getString(R.string.modify_values_info));
                }
                // The request carries the text as typed, not the lower-cased e-mail used for
                // matching.
                if (TextUtils.isEmpty(errorBuilder)) {
                    this.sendRequest(new AccountEditRequest(name, firstInputText),
                            new AccountEditResponseHandler(this), true);
                } else {
                    // The joined text goes through HtmlUtils.fromHtml and back to a plain string,
                    // so markup in the resource strings is not shown literally.
                    DialogUtils.showDialog(this, null,
                            HtmlUtils.fromHtml(errorBuilder.toString()).toString(), false);
                }
                // The event is consumed whether the request was sent or the error dialog was
                // shown.
                return true;
            case R.id.menu_change_password:
                AnalyticsTracker.track(MenuChangePasswordPressEvent.INSTANCE);
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("pl.fenlalia.gjd.ACTION_LOGGED_IN_NEW_PASSWORD", false);
                // Opened for result with request code 1; the extra is false.
                this.startActivityForResult(intent, 1);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
