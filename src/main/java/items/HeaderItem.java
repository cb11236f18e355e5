package items;

import pl.fenlalia.gjd.adapter.ListItem;

/** A section header of the contact lists: the label that the rows under it start with. */
public final class HeaderItem extends ListItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
