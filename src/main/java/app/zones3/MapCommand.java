/*
 * Empty marker interface shared by map command singletons such as MapZoomCommand.
 */
package app.zones3;

public interface MapCommand {
}
