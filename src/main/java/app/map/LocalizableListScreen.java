/*
 * Joins the list view contract and marker creation into one interface.
 */
package app.map;

public interface LocalizableListScreen extends LocalizableListView, LocalizableItemProvider {
}
