/*
 * Builds and shows Material alert dialogs whose texts and visibility can be overridden by a
 * RemoteConfigDialog. createDialogBuilder fills title, message and buttons; buildDialog creates
 * the dialog, attaches show, dismiss and cancel listeners, and either shows it or, when the config
 * suppresses it, runs the delegate as a positive click. createConfigDialog and showConfigDialog
 * first replace texts with any non-null config values, then chain these two steps. bindAndShow
 * applies config texts to views that are already bound, and showPermissionRationale inflates a
 * custom view with an icon chosen per permission.
 */
package app.dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.IllegalFormatException;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import pl.fenlalia.androidutils.R;
import pl.fenlalia.androidutils.databinding.DialogRationaleBinding;
import pl.fenlalia.androidutils.util.DialogCancelListener;
import pl.fenlalia.androidutils.util.RemoteConfigDialog;

public class DialogUtils
{
    public static MaterialAlertDialogBuilder createDialogBuilder(CharSequence title, CharSequence message, Activity activity, CharSequence positiveButton, DialogInterface.OnClickListener positiveDelegate, CharSequence negativeButton, ClickDelegate negativeDelegate)
    {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        // Only String messages are parsed as HTML; other CharSequence types such as spanned text
        // are set as they are so their styling survives.
        if(message !=null && !TextUtils.isEmpty(message)) {
            if (message instanceof String) {
                builder.setMessage(HtmlUtils.fromHtml(message.toString())); //parses <b></b> in the message
            } else {
                builder.setMessage(message);
            }
        }

        if(!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }


        // The positive button is added in every case: an empty label falls back to the sounds_ok
        // string and a null delegate to DialogCancelListener(1).
        builder.setPositiveButton((positiveButton==null||TextUtils.isEmpty(positiveButton))?activity.getString(R.string.sounds_ok):positiveButton, (positiveDelegate != null) ? positiveDelegate : new DialogCancelListener(1));


        if (negativeButton != null && !TextUtils.isEmpty(negativeButton))
        {
            // negativeDelegate may be null here; it is called as given.
            builder.setNegativeButton(negativeButton, (d, which) -> negativeDelegate.onClick(d, which));
        }

        return builder;
    }

    public static MessageLinkListener wrapDialog(android.app.AlertDialog dialog)
    {
        return new MessageLinkListener(dialog, 2);
    }

    public static AlertDialog buildDialog(Activity activity, MaterialAlertDialogBuilder builder, boolean finish, boolean showDirectly, DialogInterface.OnClickListener delegate, RemoteConfigDialog remoteOptions)
    {
        AlertDialog dialog = builder.create();

        if(dialog.getWindow()!=null) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }

        if(remoteOptions != null)
            dialog.setOnShowListener(new DialogShowListener(remoteOptions, dialog, activity));
        else
            dialog.setOnShowListener(new MessageLinkListener(dialog, 0));

        // With finish set, dismissing the dialog finishes the activity and cancelling goes to
        // CancelFinishListener, so the screen ends however the dialog is closed.
        if (finish)
        {
            dialog.setOnDismissListener(d -> activity.finish());
            dialog.setOnCancelListener(new CancelFinishListener(activity));
        }

        // Shown only when asked, allowed by the config and the activity is not finishing;
        // otherwise a config asking to act on skip makes the delegate receive a positive click
        // without the dialog appearing, e.g. showDirectly true, isShow() false and
        // isDoActionOnSkip() true run delegate.onClick(dialog, BUTTON_POSITIVE).
        if (showDirectly && (remoteOptions == null || remoteOptions.isShow()) && !activity.isFinishing())
        {
            dialog.show();
        } else if(remoteOptions != null && remoteOptions.isDoActionOnSkip() && delegate != null) {
            delegate.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        return dialog;
    }

    public static void bindAndShow(AlertDialog dialog, RemoteConfigDialog configDialog, TextView title, TextView message, Button positiveButton, Button negativeButton, Object... messageArgs)
    {
        if (configDialog!=null) {
            if (configDialog.isShow()) {
                //if config is final and does not contain %s, the formatting has no affect anyway
                setHtmlText(title, configDialog.getTitle());
                if(!TextUtils.isEmpty(configDialog.getMessage()))
                    setHtmlText(message, formatMessage(configDialog.getMessage(), messageArgs));
                setHtmlText(positiveButton, configDialog.getPositiveButtonText());
                setHtmlText(negativeButton, configDialog.getNegativeButtonText());

                if (negativeButton != null)
                {
                    if (configDialog.isHideNegativeButton())
                        negativeButton.setVisibility(View.GONE);
                    else
                        negativeButton.setVisibility(View.VISIBLE);
                }
                dialog.show();

            } else if (configDialog.isDoActionOnSkip()) {
                // The config hides the dialog but asks to act on skip, so the positive button's
                // click handler runs without showing; positiveButton must be non-null on this
                // path.
                positiveButton.callOnClick();
            }
        } else {
            //nothing was changed, dialog was prepared, just show it
            dialog.show();
        }
    }

    /**
     * Returns the raw text when the format and arguments don't fit, e.g. "%s" with no arguments
     * throws MissingFormatArgumentException, a subclass of IllegalFormatException, and the text is
     * shown unformatted.
     */
    private static String formatMessage(String text, Object... args)
    {
        try
        {
            return String.format(text, args);
        }
        catch (IllegalFormatException e)
        {
            return text;
        }
    }

    //returns true when was set
    public static boolean setHtmlText(TextView textView, String htmlText)
    {
        if (textView == null || TextUtils.isEmpty(htmlText))
            return false;

        // A link movement method is installed only when none is set and the text contains href, so
        // links become clickable without replacing a movement method set elsewhere.
        if (textView.getMovementMethod() == null && htmlText.contains("href"))
        {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        textView.setText(HtmlUtils.fromHtml(htmlText));
        return true;
    }

    public static AlertDialog createViewDialog(Activity activity, String title, View view, String positiveButton, String negativeButton, DialogInterface.OnClickListener positiveDelegate)
    {
        // The base builder has no title, message or negative button but already holds a positive
        // OK button; a non-empty positiveButton below replaces it, an empty one leaves OK in
        // place.
        MaterialAlertDialogBuilder builder = createDialogBuilder(null, null, activity, null, null, null, null);

        builder.setView(view);
        builder.setTitle(title);

        if (!TextUtils.isEmpty(positiveButton))
            builder.setPositiveButton(positiveButton, positiveDelegate);

        // Both buttons report to positiveDelegate, which tells them apart by the which argument.
        if (!TextUtils.isEmpty(negativeButton))
            builder.setNegativeButton(negativeButton, positiveDelegate);

        // Built without showing and without config, then shown by bindAndShow's no-config branch
        // only while the activity is not finishing.
        AlertDialog mSubmitAlertDialog = DialogUtils.buildDialog(activity, builder, false, false, positiveDelegate, null);
        mSubmitAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (!activity.isFinishing()) {
            DialogUtils.bindAndShow(mSubmitAlertDialog, null, null, null, null, null);
        }
        return mSubmitAlertDialog;
    }

    public static AlertDialog createConfigDialog(Activity activity, String title, CharSequence message, String positiveButton, String negativeButton, DialogInterface.OnClickListener delegate, RemoteConfigDialog data)
    {
        // Non-null config texts win over the arguments, including an empty string.
        if (data != null)
        {
            if (data.getTitle() != null) title = data.getTitle();
            if (data.getMessage() != null) message = data.getMessage();
            if (data.getPositiveButtonText() != null) positiveButton = data.getPositiveButtonText();
            if (data.getNegativeButtonText() != null) negativeButton = data.getNegativeButtonText();
        }

        // Both buttons get ClickDelegate wrappers around the same delegate, differing only in
        // their first argument.
        MaterialAlertDialogBuilder builder = createDialogBuilder(title, message, activity, positiveButton, new ClickDelegate(0, delegate), negativeButton, new ClickDelegate(1, delegate));
        return buildDialog(activity, builder, false, true, delegate, data);
    }

    /** A dialog around the given view; both buttons report to the listener, which tells them apart by the button. */
    public static AlertDialog showViewDialog(Activity activity, String title, View view, String positiveButton, String negativeButton, DialogInterface.OnClickListener listener)
    {
        return new MaterialAlertDialogBuilder(activity).setTitle(title).setView(view)
                .setPositiveButton(positiveButton, listener).setNegativeButton(negativeButton, listener).show();
    }

    public static AlertDialog showDialog(Activity activity, String message, CharSequence text, boolean stopOnError)
    {
        // A single-button dialog without config or click listener; stopOnError finishes the
        // activity when it is closed.
        return showConfigDialog(activity, message, text, stopOnError, null, null, null);
    }

    public static AlertDialog showConfigDialog(Activity activity, String title, CharSequence text, boolean stopOnError, String buttonText, RemoteConfigDialog data, DialogInterface.OnClickListener onClickListener)
    {
        //try to replace texts when there is missing prop for simplifying others
        if (data != null)
        {
            if (data.getTitle() != null) title = data.getTitle();
            if (data.getMessage() != null) text = data.getMessage();
            if (data.getPositiveButtonText() != null) buttonText = data.getPositiveButtonText();
        }

        AlertDialog mAlertDialog = null;
        // Any exception while building or showing yields null, so callers must handle a null
        // dialog.
        try
        {
            MaterialAlertDialogBuilder builder = createDialogBuilder(title, text, activity, buttonText, onClickListener, null, null);
            mAlertDialog = buildDialog(activity, builder, stopOnError, true, onClickListener, data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return mAlertDialog;
    }

    public static void showPermissionRationale(Activity activity, String permission, CharSequence message, String positiveButton, String negativeButton, DialogInterface.OnClickListener positiveDelegate, boolean hideNegativeButton)
    {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        DialogRationaleBinding dialogViewBinding  = DialogRationaleBinding.inflate(activity.getLayoutInflater());

        builder.setView(dialogViewBinding.getRoot());
        builder.setPositiveButton(positiveButton, positiveDelegate);
        if(!hideNegativeButton)
            builder.setNegativeButton(negativeButton, positiveDelegate);

        // buildDialog shows the dialog here, so the icon and message below are set on a view that
        // is already visible.
        AlertDialog dialog = buildDialog(activity, builder, false, true, null, null);
        // Back press and outside touches won't close it; only the buttons do.
        dialog.setCancelable(false);

        @DrawableRes final int icon;
        switch (permission)
        {
        case Manifest.permission.CALL_PHONE: icon = R.drawable.call_2;
            break;
        case Manifest.permission.WRITE_CONTACTS:
        case Manifest.permission.READ_CONTACTS: icon = R.drawable.contact;
            break;
        case Manifest.permission.CAMERA: icon = R.drawable.camera;
            break;
        case Manifest.permission.RECORD_AUDIO: icon = R.drawable.call;
            break;
        // The icon comes from the permission group, then the permission itself, and falls back to
        // locked2 when neither has one or a lookup fails.
        default: {
                int permissionIcon = 0;
                try
                {
                    PermissionInfo permissionInfo = null;
                    PermissionGroupInfo permissionGroupInfo = null;
                    try
                    {
                        permissionInfo = activity.getPackageManager().getPermissionInfo(permission, 0);
                        permissionGroupInfo = activity.getPackageManager().getPermissionGroupInfo(permissionInfo.group, 0);
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        // ignore it
                    }

                    if(permissionGroupInfo != null && permissionGroupInfo.icon != 0)
                        permissionIcon = permissionGroupInfo.icon;
                    else if(permissionInfo!= null &&  permissionInfo.icon != 0)
                        permissionIcon = permissionInfo.icon;
                }
                catch (Exception ignored) //catch all possible exceptions linked with below lines
                {}
                icon = permissionIcon != 0 ? permissionIcon : R.drawable.locked2;
            }
            break;
        }

        // A non-positive resource id hides the icon view instead of setting it.
        if(icon > 0)
            dialogViewBinding.icon.setImageResource(icon);
        else dialogViewBinding.icon.setVisibility(View.GONE);

        dialogViewBinding.message.setText(message);
    }
}
