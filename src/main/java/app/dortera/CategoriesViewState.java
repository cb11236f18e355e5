package app.dortera;

/**
 * What the categories list shows: loading, or the loaded categories.
 */
public interface CategoriesViewState {
}
