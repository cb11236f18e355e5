/*
 * Lists the applications of the selected localizable so that per-application limits can be set. On
 * view creation it asks the parental-control API for them on an IO thread. The outcome arrives on
 * the main thread at two ApplicationsResultCallback instances that differ only in their int
 * argument. A loaded list becomes an AppsPickerList adapter, and the divider, sort spinner and
 * search listener are installed after that. Activity results under request code 46 can update one
 * application and then refresh the list.
 */
package pl.fenlalia.gjd.parentalControl.view;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.dialogs.AppLogger;

import app.notifications3.NetworkErrorHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.welsavel.AppListAdapter;

import app.parentalcontrol3.ParentalControlHolder;


import app.dortera.ApplicationsResultCallback;
import app.dortera.AppsPickerList;
import app.dortera.FilterSpinnerListener;
import app.dortera.SearchQueryListener;

import kotlin.Lazy;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.androidutils.errors.NetworkError;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.FragmentParentalControlApplicationsLimitsBinding;
import pl.fenlalia.gjd.image.AppIconProvider;
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication;

import com.uber.autodispose.AutoDispose;

public class ParentalControlApplicationsLimitsFragment extends ParentalControlFragment {
    /**
     * Request code matched in onActivityResult; results with any other code go to the superclass.
     */
    private static final int REQUEST_CODE_LIMIT_APPLICATION = 46;

    /**
     * Koin lazies resolve their bindings on the first getValue, not at construction. The Lazy
     * fields are raw, which is why each use casts the value.
     */
    private final Lazy mAppIconProvider = KoinJavaComponent.inject(AppIconProvider.class);
    private final Lazy mDefaultErrorHandler = KoinJavaComponent.inject(NetworkErrorHandler.class);
    private final Lazy mParentalControlRepository = KoinJavaComponent.inject(ParentalControlHolder.class);

    /**
     * Null until the first successful load; onActivityResult checks this before applying an
     * updated application.
     */
    private AppListAdapter mParentalControlApplicationsUsageAdapter;
    /**
     * Set in onCreateView; every view access below assumes that has run.
     */
    private FragmentParentalControlApplicationsLimitsBinding mViewBinding;

    /**
     * Throws any Throwable without wrapping it. T is inferred as RuntimeException at the call
     * site, so checked exceptions pass through the static wrappers unchanged with no throws
     * clause. The return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public static entry points into the private showApplications and reportLoadError; any
     * exception they raise propagates unchanged.
     */
    public static void onApplicationsLoaded(ParentalControlApplicationsLimitsFragment fragment, List list) {
        try {
            fragment.showApplications(list);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void onApplicationsError(ParentalControlApplicationsLimitsFragment fragment, Throwable throwable) {
        try {
            fragment.reportLoadError(throwable);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stores the id as a long under the shared ID key, and sets no other argument.
     */
    public static ParentalControlApplicationsLimitsFragment getInstance(long localizableId) {
        ParentalControlApplicationsLimitsFragment fragment = new ParentalControlApplicationsLimitsFragment();
        Bundle args = new Bundle(1);
        args.putLong("pl.fenlalia.gjd.IntentExtras.ID", localizableId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessors for private fields: the adapter is null before the first load, and the
     * binding is null before onCreateView.
     */
    public static AppListAdapter getUsageAdapter(ParentalControlApplicationsLimitsFragment fragment) {
        return fragment.mParentalControlApplicationsUsageAdapter;
    }

    public static FragmentParentalControlApplicationsLimitsBinding getViewBinding(ParentalControlApplicationsLimitsFragment fragment) {
        return fragment.mViewBinding;
    }

    /**
     * Runs after each load, so the divider, the sort spinner (first entry preselected) and the
     * search listener exist only once applications have arrived. Each call adds one more divider
     * decoration.
     */
    private void initView() {
        mViewBinding.applicationsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        final ArrayAdapter<CharSequence> spinnerAdapter =
                ArrayAdapter.createFromResource(getContext(), R.array.sort, R.layout.item_spinner);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mViewBinding.limitSpinner.setAdapter(spinnerAdapter);
        mViewBinding.limitSpinner.setSelection(0);
        mViewBinding.limitSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this));

        mViewBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    private void showApplications(@NonNull final List<ParentalControlApplication> applications) throws Exception {
        // Builds a fresh AppsPickerList over the loaded list for the selected localizable's id.
        // The field is typed AppListAdapter, hence the cast when setting it on the RecyclerView.
        mParentalControlApplicationsUsageAdapter = new AppsPickerList(this,
                applications, mSelectedLocalizable.getId(), false, (AppIconProvider) mAppIconProvider.getValue(), this);
        mViewBinding.applicationsList.setAdapter((AppsPickerList) mParentalControlApplicationsUsageAdapter);

        initView();
    }

    /**
     * Every error is logged. Only a NetworkError is also passed to the Koin-provided
     * NetworkErrorHandler; other errors stop here.
     */
    private void reportLoadError(Throwable throwable) throws Exception {
        AppLogger.logError(this, "Error while getting applications list", throwable);
        if (throwable instanceof NetworkError) {
            final NetworkError e = (NetworkError) throwable;
            ((NetworkErrorHandler) mDefaultErrorHandler.getValue()).handleError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_LIMIT_APPLICATION) {
            // The application extra is applied only for result code -48 with data present, once
            // the list has loaded. A loaded list is refreshed for any result under this request
            // code, including cancels.
            if (resultCode == -48 && data != null && mParentalControlApplicationsUsageAdapter != null) {
                // Without this extra nothing is updated, but the refresh below still runs.
                if (data.hasExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION")) {
                    final ParentalControlApplication application = data.getParcelableExtra("pl.fenlalia.gjd.IntentExtras.APPLICATION");
                    mParentalControlApplicationsUsageAdapter.updateApplication(application);
                }
            }
            // The RecyclerView has no adapter before the first load, so the refresh is skipped
            // then.
            if (mViewBinding.applicationsList.getAdapter() != null) {
                mViewBinding.applicationsList.getAdapter().notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The superclass result is discarded; the binding is inflated from the fragment's own
        // inflater without a parent, and its root becomes the fragment view.
        mViewBinding = FragmentParentalControlApplicationsLimitsBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // AutoDispose ties the subscription to the view lifecycle, so it is disposed when the view
        // is destroyed. The request runs on Schedulers.io and its results land on the main thread,
        // where views may be touched.
        final ParentalControlHolder controlRepository = (ParentalControlHolder) mParentalControlRepository.getValue();
        controlRepository.getParentalControlApi().getApplications(mSelectedLocalizable.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new ApplicationsResultCallback(this, 0),
                        new ApplicationsResultCallback(this, 1));
    }

}
