/*
 * Base fragment that runs its own child-fragment stack and a set of local broadcast receivers.
 * Children are added or replaced through the child FragmentManager. Back presses go first to the
 * current child, then to this fragment's back stack. A back-stack listener copies the current
 * child's non-empty title to the activity. Every receiver registered through registerReceiver is
 * stored in mBroadcastReceivers. All of them are unregistered in onDestroyView and registered
 * again in onResume. registerSmsReceiver starts the Play services SMS retriever, and on success
 * SmsRetrieverCallbacks registers the SMS receiver through that same list.
 */
package app.navigation9;

import app.dialogs.FragmentUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.sms.SmsCodeReceiver;

public abstract class NavigationFragment extends LoggingFragment {
    public static final int DEFAULT_FLAG;

    /**
     * Holds receiver/filter pairs that outlive onDestroyView, so onResume can restore them.
     * ReceiverRegistration equality keeps the same pair from being stored twice.
     */
    private List<ReceiverRegistration> mBroadcastReceivers = new ArrayList();

    static {
        DEFAULT_FLAG = 0;
    }

    public NavigationFragment() {
    }

    public NavigationFragment(@LayoutRes int i) {
        super(i);
    }

    public void addFragment(@IdRes int i, Fragment fragment) {
        addFragment(i, fragment, true);
    }

    public void clearFragmentStack() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A null name with flag 1 (FragmentManager.POP_BACK_STACK_INCLUSIVE) pops every back-stack
        // entry. The removal pass that follows also drops children that were added without going
        // onto the back stack.
        childFragmentManager.popBackStack(null, 1);
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        for (Fragment fragment : childFragmentManager.getFragments()) {
            beginTransaction.remove(fragment);
        }
        beginTransaction.commit();
    }

    public boolean fragmentHasOptionsMenu() {
        return true;
    }

    public String getTitle() {
        // The default getTitleResId returns 0, so getTitle returns null unless a subclass supplies
        // a string resource.
        if (getTitleResId() != 0) {
            return getString(getTitleResId());
        }
        return null;
    }

    @StringRes
    public int getTitleResId() {
        return 0;
    }

    /**
     * Returns true when the press was consumed. The current child handles it first, recursively
     * down nested NavigationFragments; otherwise this fragment pops one entry of its own child
     * stack. False means there was nothing to pop, and the caller should handle the press.
     */
    public boolean onBackPressed() {
        Fragment currentFragment = FragmentUtils.getCurrentFragment(getChildFragmentManager());
        if ((currentFragment instanceof NavigationFragment) && ((NavigationFragment) currentFragment).onBackPressed()) {
            return true;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The options-menu flag is set before super.onCreate runs, using the subclass's answer to
        // fragmentHasOptionsMenu.
        setHasOptionsMenu(fragmentHasOptionsMenu());
        super.onCreate(bundle);
        // As the activity does for its own stack: the current child's title goes to the activity.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment current = FragmentUtils.getCurrentFragment(getChildFragmentManager());
            // Titles that are null or empty are skipped, so a child without a title leaves the
            // activity title as it was.
            if (current instanceof NavigationFragment && !TextUtils.isEmpty(((NavigationFragment) current).getTitle())) {
                requireActivity().setTitle(((NavigationFragment) current).getTitle());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Receivers are unregistered but kept in the list, so a later onResume registers them
        // again.
        for (ReceiverRegistration next : this.mBroadcastReceivers) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(next.receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        // Unregistering every receiver first means each one ends up registered exactly once, even
        // if registerReceiver had already registered it while the fragment was resumed.
        for (ReceiverRegistration next : this.mBroadcastReceivers) {
            manager.unregisterReceiver(next.receiver);
        }
        for (ReceiverRegistration next : this.mBroadcastReceivers) {
            manager.registerReceiver(next.receiver, next.filter);
        }
    }

    /**
     * A pair that is already stored is ignored. The same receiver with a different filter counts
     * as a new pair and is registered again.
     */
    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        ReceiverRegistration registration = new ReceiverRegistration(broadcastReceiver, intentFilter);
        if (!this.mBroadcastReceivers.contains(registration)) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
            this.mBroadcastReceivers.add(registration);
        }
    }

    public void registerSmsReceiver(Activity activity, SmsCodeReceiver smsReceiver) {
        // Calling getClass() throws NullPointerException when smsReceiver is null, before the
        // retriever is started.
        smsReceiver.getClass();
        SmsCodeReceiver smsReceiver2 = smsReceiver;
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        Task<Void> startSmsRetriever = client.startSmsRetriever();
        // On success, the callback registers smsReceiver for the SMS_RETRIEVED action. On failure,
        // it only writes a log entry.
        startSmsRetriever.addOnSuccessListener(new SmsRetrieverCallbacks(this, smsReceiver2));
        startSmsRetriever.addOnFailureListener(new SmsRetrieverCallbacks(this, smsReceiver2));
    }

    public void replaceFragment(@IdRes int i, Fragment fragment) {
        replaceFragment(i, fragment, true);
    }

    /**
     * Only the first list entry whose receiver matches is found, whatever its filter. The
     * LocalBroadcastManager call unregisters the receiver for all of its filters. If the same
     * receiver is listed with a second filter, that entry stays in the list and is registered
     * again on the next onResume. A receiver that is not in the list is left untouched.
     */
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        Integer num = null;
        int i = 0;
        while (true) {
            if (i < this.mBroadcastReceivers.size()) {
                if (this.mBroadcastReceivers.get(i).receiver.equals(broadcastReceiver)) {
                    num = Integer.valueOf(i);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (num != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
            // intValue() selects List.remove(int index). Passing the Integer object would call
            // remove(Object) and search for an element equal to it instead.
            this.mBroadcastReceivers.remove(num.intValue());
        }
    }

    /**
     * When z is true the transaction goes onto the child back stack, so onBackPressed can pop it
     * later.
     */
    public void addFragment(@IdRes int i, Fragment fragment, boolean z) {
        FragmentTransaction add = getChildFragmentManager().beginTransaction().add(i, fragment, null);
        (z ? add.addToBackStack(null) : add).commit();
    }

    public void replaceFragment(@IdRes int i, Fragment fragment, boolean z) {
        FragmentTransaction replace = getChildFragmentManager().beginTransaction().replace(i, fragment, null);
        if (z) {
            replace.addToBackStack(null);
        }
        replace.commit();
    }
}
