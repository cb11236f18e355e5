/*
 * Fills one what's-new page from resources looked up by name, using the 0-based INDEX argument
 * plus one as a suffix: index 0 reads the header string activity_whatsNew_header1. The text and
 * drawable names get the same suffix through StringBuilderHelper.concat.
 */
package pl.fenlalia.gjd.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.fenlalia.gjd.databinding.FragmentWhatsNewBinding;
import app.text.StringBuilderHelper;

public class WhatsNewFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        FragmentWhatsNewBinding binding = FragmentWhatsNewBinding.inflate(getLayoutInflater());
        // A missing INDEX reads as 0, the first page; getArguments must not be null.
        int pageIdx = getArguments().getInt("pl.fenlalia.gjd.IntentExtras.IntentParams.INDEX");
        // getIdentifier returns 0 for a missing name; text and icon are skipped below when absent,
        // but the header has no such check, so getString would throw Resources.NotFoundException.
        int headerStringId = getResources().getIdentifier("activity_whatsNew_header" + (pageIdx + 1), "string", getActivity().getPackageName());
        int messageStringId = getResources().getIdentifier(StringBuilderHelper.concat("activity_whatsNew_text", pageIdx + 1), "string", getActivity().getPackageName());
        int drawableId = getResources().getIdentifier(StringBuilderHelper.concat("s", pageIdx + 1), "drawable", getActivity().getPackageName());
        binding.headerText.setText(getString(headerStringId).toUpperCase());
        binding.headerText.setTypeface(binding.headerText.getTypeface(), Typeface.BOLD);
        if (messageStringId > 0) {
            binding.descriptionText.setText(messageStringId);
        }
        if (drawableId > 0) {
            binding.iconImage.setImageResource(drawableId);
        }
        return binding.getRoot();
    }
}
