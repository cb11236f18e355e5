package ui.size;

/**
 * A size resolver backed by a view.
 */
public interface ViewSizeResolver extends SizeResolver {
}
