/*
 * Shows a list of packages, binding each row's name, info, default marker, description, prefix and
 * a nested list of package options. The row at selectedPosition gets a highlight colour. Each
 * row's nested list gets a divider decoration once, when the holder is created. bindItem and
 * onBindViewHolder both route to bindPackage, which first runs the SpacingAdapter base binding.
 */
package pl.fenlalia.gjd.fragment;

import app.core.SpacingAdapter;
import app.core.ItemViewHolder;
import app.dialogs.HtmlUtils;
import app.dialogs.ThemeAttrs;

import android.graphics.PorterDuff;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Package;
import pl.fenlalia.gjd.databinding.FragmentPackagesItemBinding;

public final class PackagesAdapter extends SpacingAdapter {

    public final List<Package> packages;

    /**
     * Starts at 0, so the first row is highlighted until this is changed; changing it does not
     * rebind rows by itself.
     */
    public int selectedPosition;

    /**
     * Set when the adapter is attached to a RecyclerView.
     */
    public RecyclerView recyclerView;

    public PackagesAdapter(@NonNull DisplayMetrics metrics, List<Package> packages) {
        super(metrics);
        this.packages = packages;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void bindItem(ItemViewHolder h, int position) {
        bindPackage((PackageViewHolder) h, position);
    }

    public final void highlightSelected(PackageViewHolder holder, int position) {

        int color;
        // The selected row takes the theme's colorPrimaryLight; others take the YourPackageDetails
        // colour.
        if (selectedPosition == position) {
            color = ThemeAttrs.getThemeColor(R.attr.colorPrimaryLight, holder.binding.detailsLayout.getContext());
        } else {
            color = holder.binding.detailsLayout.getContext().getResources().getColor(R.color.YourPackageDetails);
        }

        // The background is tinted with MULTIPLY, and the separator gets the same colour.
        holder.binding.detailsLayout.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        holder.binding.separator.setBackgroundColor(color);
    }


    public final void bindPackage(PackageViewHolder h, int position) {
        // Calls the SpacingAdapter version explicitly; calling this class's bindItem here would
        // recurse back into bindPackage.
        super.bindItem(h, position);

        Package item = packages.get(position);
        FragmentPackagesItemBinding binding = h.binding;
        binding.valueText.setText(HtmlUtils.fromHtml(item.getPackageName()));
        Spanned title = HtmlUtils.fromHtml(item.getMoreInfo());
        binding.titleText.setText(title);

        // Only the default package shows the icon.
        int visibility = item.isDefault() ? View.VISIBLE : View.GONE;
        binding.iconImage.setVisibility(visibility);

        // A new option adapter is created on every bind, so a recycled row always shows its
        // current package's options.
        InfoItemAdapter adapter = new InfoItemAdapter(item.getOptions());
        binding.recyclerView.setAdapter(adapter);

        String description = item.getDescription();
        boolean isDescriptionEmpty = TextUtils.isEmpty(description);
        // Null or empty text hides the view. The other branch sets VISIBLE explicitly because a
        // recycled row may have been hidden before.
        if (isDescriptionEmpty) {
            binding.nameText.setVisibility(View.GONE);
        } else {
            binding.nameText.setText(HtmlUtils.fromHtml(description));
            binding.nameText.setVisibility(View.VISIBLE);
        }

        String namePrefix = item.getNamePrefix();
        boolean isNamePrefixEmpty = TextUtils.isEmpty(namePrefix);
        if (isNamePrefixEmpty) {
            binding.statusText.setVisibility(View.GONE);
        } else {
            binding.statusText.setText(HtmlUtils.fromHtml(namePrefix));
            binding.statusText.setVisibility(View.VISIBLE);
        }

        // Runs on every bind so a recycled row drops an old highlight.
        highlightSelected(h, position);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        bindPackage((PackageViewHolder) h, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentPackagesItemBinding binding = FragmentPackagesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        PackageViewHolder h = new PackageViewHolder(binding);

        //add divider
        RecyclerView list = h.binding.recyclerView;
        // The decoration is added only when the holder is created, not on each bind, so
        // decorations never pile up on recycled rows.
        RecyclerView.ItemDecoration idr = new pl.fenlalia.gjd.adapter.SkipLastDividerDecoration(list.getContext());
        list.addItemDecoration(idr);
        // Freezes layout of the nested list inside each row.
        h.binding.recyclerView.suppressLayout(true);

        return h;
    }
}
