package app.dortera;

import androidx.appcompat.widget.SearchView;

import pl.fenlalia.gjd.parentalControl.view.ParentalControlWebPagesFragment;

/**
 * Filters the visited pages by the typed text; before the pages load there is nothing to filter.
 */
public final class WebPageSearchListener implements SearchView.OnQueryTextListener {

    private final ParentalControlWebPagesFragment fragment;

    public WebPageSearchListener(ParentalControlWebPagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (ParentalControlWebPagesFragment.getWebPagesAdapter(fragment) != null) {
            ParentalControlWebPagesFragment.getWebPagesAdapter(fragment).filter(newText);
        }
        return true;
    }
}
