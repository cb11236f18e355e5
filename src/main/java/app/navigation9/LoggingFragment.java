/*
 * Fragment base class that writes a verbose log entry for each lifecycle callback it overrides,
 * through AppLogger.logVerbose, tagged with the fragment instance. Every override calls super
 * before logging, except onCreateView. As a result, most log lines appear after the framework step
 * they name has completed. NavigationFragment builds on this class, so every navigation screen
 * gets the same lifecycle trace.
 */
package app.navigation9;

import app.dialogs.AppLogger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LoggingFragment extends BasePermissionFragment {
    public LoggingFragment() {
    }

    /**
     * Passes the layout resource id on to BasePermissionFragment's constructor unchanged.
     */
    public LoggingFragment(@LayoutRes int i) {
        super(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppLogger.logVerbose(this, "onAttach");
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A child fragment attaching is logged with the text "onAttach", the same text used for
        // this fragment's own attach.
        AppLogger.logVerbose(this, "onAttach");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppLogger.logVerbose(this, "onCreate");
    }

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        // This callback logs before delegating, so the entry comes ahead of any work
        // super.onCreateView does. The view that super returns, which may be null, is passed back
        // unchanged.
        AppLogger.logVerbose(this, "onCreateView");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.logVerbose(this, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLogger.logVerbose(this, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppLogger.logVerbose(this, "onDetach");
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // The new hidden state is appended to the message, giving text such as "onHiddenChanged =
        // true".
        AppLogger.logVerbose(this, "onHiddenChanged = " + z);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.logVerbose(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.logVerbose(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        AppLogger.logVerbose(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.logVerbose(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.logVerbose(this, "onStop");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppLogger.logVerbose(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
        AppLogger.logVerbose(this, "onViewStateRestored");
    }
}
