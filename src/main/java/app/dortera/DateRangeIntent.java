/*
 * Marker type; ShowNextDateRangeIntent, ShowPreviousDateRangeIntent and UpdateCategoriesIntent
 * implement it here.
 */
package app.dortera;

public interface DateRangeIntent {
}
