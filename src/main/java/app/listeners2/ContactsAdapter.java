package app.listeners2;

import app.contacts.holder.ContactHeaderViewHolder;
import app.contacts.holder.ContactViewHolder;
import app.dialogs.BitmapUtils;
import app.dialogs.DensityUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import items.HeaderItem;
import pl.fenlalia.androidutils.adapters.AdapterConfig;
import pl.fenlalia.androidutils.adapters.ContactLongClickListener;
import pl.fenlalia.gjd.adapter.ListItem;
import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.androidutils.databinding.ActivityContactsListContactBinding;
import pl.fenlalia.androidutils.databinding.ActivityContactsListContactHeaderBinding;

/**
 * The Adapter handling contacts (headers with alphabet + contacts in order). It provides base boolean properties for extending classes.
 * {@link #getPlaceholderResId()} can be override for usage in extending classes to provide a placeholder image.
 */
public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer, Filterable {
    /**
     * Current (possibly filtered) list of items in adapter
     */
    public List<ListItem> items;
    /**
     * Unmodified list of contacts attached during adapter creation
     */
    public final ArrayList<ListItem> allItems;
    @Nullable public ContactLongClickListener clickListener;

    @Nullable public AdapterConfig selectionListener;

    /**
     * Adapter's filter to display list of contacts based on search query. {@link ContactFilter} for specific behaviour
     */
    public ContactFilter filter;

    /**
     * Whether adapter has editable contacts
     */
    public final boolean editMode;

    /**
     * Phone numbers whose contacts are shown as disabled
     */
    public final List<String> checkedNames;

    /**
     * Boolean for deciding whether to show checkboxes for given contacts or not
     */
    public final boolean showCheckboxes;

    /**
     * Init method with boolean flags.
     * @param selectedNames - used in {@link #checkedNames}
     */
    public ContactsAdapter(Context context, List<? extends ListItem> items, List<String> selectedNames, boolean showCheckboxes, boolean editMode) {
        // Two separate copies: filtering replaces items, while allItems keeps the original
        // contents for later queries.
        this.items = new ArrayList<>(items);
        allItems = new ArrayList<>(this.items);
        // A null selection is treated as an empty list, so onBindViewHolder can always iterate it.
        this.checkedNames = selectedNames != null ? selectedNames : Collections.<String>emptyList();
        this.showCheckboxes = showCheckboxes;
        this.editMode = editMode;
        // Stable ids require getItemId to return the same value for the same item across changes.
        setHasStableIds(true);
    }

    /**
     * Placeholder image for the contact's avatar, overridden by extending classes
     *
     * @return 0 if no placeholder image is provided
     */
    public int getPlaceholderResId() {
        return 0;
    }

    /**
     * Returns the adapter's filter, creating it on first use
     *
     * @return the filter
     */
    @NonNull
    @Override
    public final Filter getFilter() {
        if(filter == null)
            filter = new ContactFilter(this);
        return filter;
    }

    /**
     * Returns current list's size
     *
     * @return {@link #items} size
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns a stable id for the given item, based on its hash code
     *
     * @param position value
     * @return id of the {@link #items} item
     */
    @Override
    public final long getItemId(int position) {
        // The item's hashCode is widened to long and serves as the stable id.
        return items.get(position).hashCode();
    }

    /**
     * Returns whether given {@link #items} item is contact or header
     *
     * @param position value
     * @return 0 for a contact, 1 for a header
     */
    @Override
    public final int getItemViewType(int position) {
        // 0 and 1 must match the branches in onCreateViewHolder and onBindViewHolder.
        ListItem listItem = items.get(position);
        if(listItem instanceof Contact) {
            return 0;
        }
        else {
            return 1;
        }
    }

    /**
     * Returns position of header item from {@link #items} list
     *
     * @param sectionIndex alphabet index
     * @return {@link #items} position
     */
    @Override
    public final int getPositionForSection(int sectionIndex) {
        // sectionIndex indexes the sorted array built by getSections, which is recomputed from
        // items on every call.
        String letter = (String) getSections()[sectionIndex];
        // Only one-character sections are looked up; for any other section, or when no header has
        // that title, position 0 is returned.
        if (letter.length() == 1) {
            for (int i = 0; i < items.size(); i++) {
                ListItem listItem = items.get(i);
                if(listItem instanceof HeaderItem) {
                    HeaderItem headerItem = (HeaderItem) listItem;
                    if (headerItem.title.equals(letter))
                        return i;
                }
            }
        }
        return 0;
    }

    /**
     * Not supported, always throws.
     */
    @Override
    public final int getSectionForPosition(int position) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return array of current section header's texts.
     */
    @Override
    public final Object[] getSections() {
        // Sections come from contacts' first letters, not from header items; the set drops
        // duplicates.
        Set<String> alphabet = new HashSet<String>();
        for (int i = 0; i < items.size(); i++) {
            ListItem listItem = items.get(i);
            if(listItem instanceof Contact) {
                Contact contact = (Contact) listItem;
                String firstLetter;
                // Hidden contacts are grouped under "*" whatever their name.
                if (contact.hidden) {
                    firstLetter = "*";
                } else {
                    firstLetter = contact.displayName.substring(0, 1).toUpperCase();
                }
                alphabet.add(firstLetter);
            }
        }
        List<String> list = new ArrayList<String>(alphabet);
        Collections.sort(list, (lhs, rhs) -> lhs.compareTo(rhs));

        return list.toArray(new String[0]);
    }

    /**
     * Used to display contacts and headers as recyclerView rows.
     *
     * @param holder instance
     * @param position on list
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) == 0) {
            Contact contact = (Contact) items.get(position);
            ContactViewHolder contactViewHolder = (ContactViewHolder)holder;
            ActivityContactsListContactBinding binding = contactViewHolder.binding;
            if(contact != null) {
                boolean exists = false;
                // A contact counts as already existing when any of its numbers is in checkedNames.
                Iterator<String> checkedNamesIterator = checkedNames.iterator();
                // Checking if any of the contact's numbers is on the checked list
                while(checkedNamesIterator.hasNext()) {
                    String checkedPhoneNumber = checkedNamesIterator.next();
                    if(contact.phoneNumbers.contains(checkedPhoneNumber)) {
                        exists = true;
                        break;
                    }
                }
                // Display checkboxes only when enabled, invisible for existing contacts
                if(showCheckboxes)
                    binding.checkBox.setVisibility(exists ? View.INVISIBLE : View.VISIBLE);
                else
                    binding.checkBox.setVisibility(View.GONE);
                // Removing recycled textWatcher
                TextWatcher contactNameWatcher = contactViewHolder.textWatcher;
                if(contactNameWatcher != null){
                    // Must run before setText below; otherwise the recycled row's watcher would
                    // write this contact's name into its previous contact.
                    binding.nameInput.removeTextChangedListener(contactNameWatcher);
                    contactViewHolder.textWatcher = null;
                }
                // Display placeholder for no image
                if(getPlaceholderResId() != 0)
                    binding.avatarImage.setImageResource(getPlaceholderResId());
                setImage(binding.avatarImage, contact);
                binding.primaryText.setText(contact.displayName);
                binding.nameInput.setText(contact.displayName);
                // Hide name text or input based on editMode
                if(editMode){
                    binding.primaryText.setVisibility(View.GONE);
                    binding.nameInput.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryText.setVisibility(View.VISIBLE);
                    binding.nameInput.setVisibility(View.GONE);
                }
                // Disable existing contacts, otherwise attach listeners
                if(exists) {
                    binding.checkBox.setEnabled(false);
                    binding.nameInput.setEnabled(false);
                    binding.textContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.checkBox.setEnabled(true);
                    // The old listener is cleared before setChecked, so restoring the state does
                    // not fire the recycled row's listener for another contact.
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(contact.selected);
                    binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // The contact's flag is set before the owning activity's list is updated.
                        contact.selected = isChecked;
                        if (selectionListener != null) {
                            selectionListener.onContactSelected(contact, isChecked);
                        }
                    });
                    binding.nameInput.setEnabled(true);
                    if(editMode) {
                        // Added only after setText, so the initial text does not trigger a name
                        // update.
                        TextWatcher textWatcher = new ContactNameWatcher(this, contact, holder);
                        contactViewHolder.textWatcher = textWatcher;
                        binding.nameInput.addTextChangedListener(textWatcher);
                    }
                    binding.textContainer.setVisibility(View.GONE);
                }
            }
            binding.rootView.setOnClickListener(new ClickListener(this, contact, binding, holder, 0));
            String phoneNumber = contact.phoneNumbers.get(0);
            binding.secondaryText.setText(phoneNumber);
        }
        else {
            HeaderItem header = (HeaderItem) items.get(position);
            ContactHeaderViewHolder contactHeaderViewHolder = (ContactHeaderViewHolder)holder;
            ActivityContactsListContactHeaderBinding binding = contactHeaderViewHolder.binding;
            binding.titleText.setText(header.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns ViewHolder based on passed value
        if (viewType == 0) {
            ActivityContactsListContactBinding binding = ActivityContactsListContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContactViewHolder(binding);
        } else {
            ActivityContactsListContactHeaderBinding binding = ActivityContactsListContactHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContactHeaderViewHolder(binding);
        }
    }

    private void setImage(ImageView imageView, Contact contact) {
        // Uses the contact's photo cropped to a circle, or a colored circle with the first letter of the name
        Context context = imageView.getContext();
        Bitmap bitmap = null;
        Uri photoUri = contact.photoUri;
        if (photoUri != null) {
            Bitmap photo;
            try {
                photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), photoUri);
            } catch (IOException e) {
                e.printStackTrace();
                photo = null;
            }
            if (photo != null) {
                // The output bitmap has the photo's size; the circle uses half the width as
                // radius, so on a non-square photo the parts beyond that radius stay transparent.
                bitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
                BitmapShader shader = new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(shader);
                paint.setAntiAlias(true);
                new Canvas(bitmap).drawCircle(photo.getWidth() / 2.0F, photo.getHeight() / 2.0F,
                        photo.getWidth() / 2.0F, paint);
            }
        }
        if (bitmap == null) {
            char firstLetter = contact.displayName.charAt(0);
            int[] color = contact.phoneTypes;
            // Without a stored color, a new random RGB is chosen each time the row binds, because
            // it is not saved to the contact.
            if (color == null) {
                color = new int[3];
                Random random = new Random();
                color[0] = random.nextInt(256);
                color[1] = random.nextInt(256);
                color[2] = random.nextInt(256);
            }
            Paint paint = new Paint();
            // A 50dp square, for example 100px at density 2, giving a circle of radius 50.
            int size = (int) DensityUtils.dpToPx(context, 50.0F);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Color 0 is fully transparent, so only the circle is visible.
            paint.setColor(Color.TRANSPARENT);
            canvas.drawPaint(paint);
            paint.setARGB(255, color[0], color[1], color[2]);
            paint.setAntiAlias(true);
            float radius = size / 2.0F;
            canvas.drawCircle(radius, radius, radius, paint);
            // Opaque white is used for the letter.
            paint.setColor(Color.WHITE);
            paint.setTextSize(48.0F);
            int x = canvas.getWidth() / 2;
            float centerY = canvas.getHeight() / 2;
            float descent = paint.descent();
            // Centers the text vertically around centerY: for example, with ascent -36 and descent
            // 10 the baseline is placed at centerY + 13.
            int y = (int) (centerY - (paint.ascent() + descent) / 2.0F);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(firstLetter).toUpperCase(), x, y, paint);
        }
        BitmapUtils.setImageWithTransition(context, imageView, bitmap, -1);
    }
}
