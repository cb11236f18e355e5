/*
 * Shows the YouTube videos recorded for the selected item under parental control, with a search
 * box that filters the list and taps that open a video. Once the view exists, onViewCreated asks
 * the parental control API for the videos of mSelectedLocalizable on a new thread, delivers the
 * result on the main thread, and ties the subscription to the view lifecycle. showVideos sorts the
 * list, builds the adapter and wires the search box to it, while showLoadError logs failures and
 * passes network errors on. The three dependencies come lazily from Koin, so each is resolved on
 * its first getValue call.
 */
package pl.fenlalia.gjd.parentalControl.view;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.koin.java.KoinJavaComponent;
import app.dialogs.AppLogger;

import app.notifications3.NetworkErrorHandler;

import app.parentalcontrol2.YoutubeVideo;

import app.parentalcontrol3.ParentalControlHolder;



import androidx.appcompat.widget.SearchView;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uber.autodispose.AutoDispose;

import kotlin.Lazy;


import youtube.player.YouTubePlayerHelper;

import java.util.Collections;
import java.util.List;

import pl.fenlalia.androidutils.errors.NetworkError;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ItemLongClickListener;
import pl.fenlalia.gjd.adapter.ParentalControlYoutubeAdapter;
import pl.fenlalia.gjd.databinding.FragmentParentalControlYoutubeBinding;
import pl.fenlalia.gjd.fragment.InContextOfSelectedLocalizableFragment;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ParentalControlYoutubeFragment extends InContextOfSelectedLocalizableFragment implements ItemLongClickListener {
    private FragmentParentalControlYoutubeBinding mViewBinding;
    private ParentalControlYoutubeAdapter mYoutubeActivityAdapter;

    private final Lazy<YouTubePlayerHelper> mYoutubeViewHandler = KoinJavaComponent.inject(YouTubePlayerHelper.class);
    private final Lazy<NetworkErrorHandler> mDefaultErrorHandler = KoinJavaComponent.inject(NetworkErrorHandler.class);
    private final Lazy<ParentalControlHolder> mParentalControlRepository = KoinJavaComponent.inject(ParentalControlHolder.class);

    /**
     * Stores the id as a boxed Long under the IntentExtras.ID key in the arguments bundle; the
     * bundle is sized for that single entry.
     */
    public static ParentalControlYoutubeFragment getInstance(long productId) {
        Bundle args = new Bundle(1);
        args.putSerializable("pl.fenlalia.gjd.IntentExtras.ID", productId);

        ParentalControlYoutubeFragment fragment = new ParentalControlYoutubeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until showVideos has run, because the adapter is only created there.
     */
    public static ParentalControlYoutubeAdapter getYoutubeActivityAdapter(ParentalControlYoutubeFragment fragment) {
        return fragment.mYoutubeActivityAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is kept in a field because showVideos later reaches the recycler view and
        // search view through it.
        mViewBinding = FragmentParentalControlYoutubeBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // AutoDispose scoped to the view lifecycle owner drops the subscription when the view is
        // destroyed, so neither callback runs after the view is gone.
        mParentalControlRepository.getValue().getParentalControlApi().getYoutube(mSelectedLocalizable.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(this::showVideos, this::showLoadError);
    }

    // Videos without a usage date come first, the rest from newest to oldest
    private static int compareByUsageDate(YoutubeVideo lhs, YoutubeVideo rhs) {
        // Example with times t1 earlier than t2 and one null date: the order comes out null, t2,
        // t1.
        if (lhs.getUsageDate() == null) {
            return rhs.getUsageDate() == null ? 0 : -1;
        } else if (rhs.getUsageDate() == null) {
            return 1;
        }
        // The operands are swapped to sort newest first: for lhs at t1 and rhs at t2 with t1
        // before t2, the result is positive, so rhs is placed before lhs.
        return rhs.getUsageDate().compareTo(lhs.getUsageDate());
    }

    private void showVideos(List<YoutubeVideo> videos) {
        // Sorts the list it was handed in place; Collections.sort is stable, so videos with equal
        // dates keep the order the API gave them.
        Collections.sort(videos, ParentalControlYoutubeFragment::compareByUsageDate);

        // A new adapter replaces any earlier one each time a list arrives, and this fragment
        // receives the long-click callbacks.
        mYoutubeActivityAdapter = new ParentalControlYoutubeAdapter(videos);
        mYoutubeActivityAdapter.itemClickListener = this;
        mViewBinding.recyclerView.setAdapter(mYoutubeActivityAdapter);
        // Both submitting and every text change call filter, so the list narrows as the user
        // types; returning true marks the event as handled.
        mViewBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mYoutubeActivityAdapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mYoutubeActivityAdapter.filter(newText);
                return true;
            }
        });
    }

    private void showLoadError(Throwable error) {
        AppLogger.logError(this, "Error while getting youtube videos", error);

        // Only NetworkError goes to the shared handler; any other error is just logged.
        if (error instanceof NetworkError) {
            mDefaultErrorHandler.getValue().handleError((NetworkError) error);
        }
    }

    @Override
    public void onItemClick(View view, int position, YoutubeVideo item) {
        // With no video id there is nothing to play, so the title is used as a search query in the
        // YouTube app instead.
        if (TextUtils.isEmpty(item.getVideoId())) {
            try {
                Intent search = new Intent(Intent.ACTION_SEARCH);
                // Setting the package limits the intent to the YouTube app; if that app cannot
                // handle it, startActivity throws and the catch below falls back to a web URL.
                search.setPackage("com.google.android.youtube");
                search.putExtra("query", item.getTitle());
                search.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(search);
            } catch (Exception e) {
                if (item.getTitle() != null) {
                    // Spaces in the title become '+' before it is put into the URL template, e.g.
                    // "cat video" becomes "cat+video"; a null title opens nothing.
                    Uri uri = Uri.parse(getString(R.string.you_tube_url, item.getTitle().replace(" ", "+")));
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        } else {
            // With a video id the player helper opens that video directly.
            YouTubePlayerHelper youtubeViewHandler = mYoutubeViewHandler.getValue();
            youtubeViewHandler.openInYouTube(requireContext(), item.getVideoId());
        }
    }
}
