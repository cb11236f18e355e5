/*
 * Callback pair in which resolve maps a path to a string and onSelected reports a chosen position.
 */
package app.listeners;

public interface ValueListener
{
	String resolve(String path);

	void onSelected(int position);
}
