/*
 * Adds nothing to HtmlUtils; its static fromHtml is reachable through this name.
 */
package app.dialogs;

public class LegacyHtmlUtils extends HtmlUtils {
}
