package app.dortera;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import app.parentalcontrol2.WebPage;
import pl.fenlalia.gjd.adapter.WebPageAdapter;
import pl.fenlalia.gjd.parentalControl.view.ParentalControlWebPagesFragment;

/**
 * Position 0 shows every visited page, any other the pages of the last four weeks.
 */
public final class WebPagesSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final ParentalControlWebPagesFragment fragment;
    private final List<WebPage> pages;
    private final List<WebPage> limitedPages;

    public WebPagesSpinnerListener(ParentalControlWebPagesFragment fragment, List<WebPage> pages, List<WebPage> limitedPages) {
        this.fragment = fragment;
        this.pages = pages;
        this.limitedPages = limitedPages;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        WebPageAdapter adapter = ParentalControlWebPagesFragment.getWebPagesAdapter(fragment);
        adapter.source = new ArrayList<>(position == 0 ? pages : limitedPages);
        adapter.filtered = new ArrayList<>(adapter.source);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
