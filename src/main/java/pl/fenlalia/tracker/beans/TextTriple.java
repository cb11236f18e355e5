/*
 * Mutable holder for three strings, each null until assigned.
 */
package pl.fenlalia.tracker.beans;

public final class TextTriple {

	public String first;
	public String second;
	public String third;
}
