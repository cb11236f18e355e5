/*
 * Shows the websites visited on the selected localizable and hands a tapped one's link to an
 * ACTION_VIEW intent. On view creation it fetches the pages on an IO thread, then on the main
 * thread shows them through a WebPageAdapter. It also sets up a sort spinner whose listener gets
 * both the full list and the part dated within the last four weeks. Load errors are only printed,
 * and the search listener is installed at once, before any load finishes.
 */
package pl.fenlalia.gjd.parentalControl.view;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.uber.autodispose.AutoDispose;

import app.parentalcontrol2.WebPage;

import kotlin.Lazy;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.dortera.WebPageSearchListener;
import app.dortera.WebPagesSpinnerListener;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import app.parentalcontrol3.ParentalControlHolder;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ItemClickListener;
import pl.fenlalia.gjd.adapter.WebPageAdapter;
import pl.fenlalia.gjd.databinding.FragmentParentalControlWebPagesBinding;
import pl.fenlalia.gjd.fragment.InContextOfSelectedLocalizableFragment;

public class ParentalControlWebPagesFragment extends InContextOfSelectedLocalizableFragment implements ItemClickListener {
    /**
     * Parses usage dates as yyyy-MM-dd in the default time zone. SimpleDateFormat is not
     * thread-safe; each fragment holds its own instance.
     */
    private final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Negative because Calendar.add moves back by this many weeks.
     */
    private static final int WEEKS_BACK = -4;

    private final Lazy mParentalControlRepository = KoinJavaComponent.inject(ParentalControlHolder.class);

    private WebPageAdapter mWebPagesAdapter;
    private FragmentParentalControlWebPagesBinding mViewBinding;

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at the call site, so
     * showWebPages' checked exceptions leave the static wrapper unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void onWebPagesLoaded(ParentalControlWebPagesFragment fragment, List list) {
        try {
            fragment.showWebPages(list);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Static accessors for private fields: the binding is null before onCreateView, and the
     * adapter is null before the first load.
     */
    public static FragmentParentalControlWebPagesBinding getViewBinding(ParentalControlWebPagesFragment fragment) {
        return fragment.mViewBinding;
    }

    public static ParentalControlWebPagesFragment getInstance(long localizableId) {
        ParentalControlWebPagesFragment fragment = new ParentalControlWebPagesFragment();
        Bundle args = new Bundle(1);
        // Stored as a boxed Long through putSerializable under the shared ID key.
        args.putSerializable("pl.fenlalia.gjd.IntentExtras.ID", localizableId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps pages whose usage date falls after now minus four weeks. The threshold keeps the current time of day, while parsed dates are
     * midnight. So a page dated exactly four weeks ago is dropped, and one dated the next day is
     * kept.
     */
    @NotNull
    private List<WebPage> getLimitedWebPagesList(List<WebPage> pages) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, WEEKS_BACK);
        final Date thresholdDate = calendar.getTime();

        List<WebPage> limitedPages = new ArrayList<>();
        // A page whose date fails to parse has its stack trace printed and is left out; the rest
        // of the list is still checked.
        for (WebPage page : pages) {
            try {
                final Date date = DATE_FORMAT.parse(page.getUsageDate());
                if (date != null && date.after(thresholdDate)) {
                    limitedPages.add(page);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return limitedPages;
    }

    public static WebPageAdapter getWebPagesAdapter(ParentalControlWebPagesFragment fragment) {
        return fragment.mWebPagesAdapter;
    }

    private void showWebPages(List<WebPage> pages) throws Exception {
        // The adapter receives the full list; the filtered copy goes only to the spinner listener,
        // together with the full list.
        final List<WebPage> limitedPagesList = getLimitedWebPagesList(pages);

        mWebPagesAdapter = new WebPageAdapter(getContext(), pages);
        // Set before the adapter is attached, so clicks on the first bound rows reach onItemClick.
        mWebPagesAdapter.itemClickListener = this;
        mViewBinding.recyclerView.setAdapter(mWebPagesAdapter);

        final ArrayAdapter<CharSequence> spinnerAdapter =
                ArrayAdapter.createFromResource(getContext(), R.array.sort_web, R.layout.item_spinner);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mViewBinding.spinner.setAdapter(spinnerAdapter);
        mViewBinding.spinner.setSelection(0);
        mViewBinding.spinner.setOnItemSelectedListener(new WebPagesSpinnerListener(this, pages, limitedPagesList));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mViewBinding = FragmentParentalControlWebPagesBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void onItemClick(View view, int i, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!link.startsWith("http") && !link.startsWith("https")) {
            link = "https://" + link;
        }

        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ParentalControlHolder controlRepository = (ParentalControlHolder) mParentalControlRepository.getValue();
        // AutoDispose ends the subscription with the view lifecycle. Errors are only printed, so a
        // failed load leaves the list without an adapter.
        controlRepository.getParentalControlApi().getWebsites(mSelectedLocalizable.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(pages -> onWebPagesLoaded(this, pages), Throwable::printStackTrace);

        // Installed immediately, so it exists even while no adapter is set.
        mViewBinding.searchView.setOnQueryTextListener(new WebPageSearchListener(this));
    }
}
