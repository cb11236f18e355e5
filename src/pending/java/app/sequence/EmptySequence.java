/*
 * Declares EmptySequence as a subclass that adds no members of its own.
 */
package app.sequence;

public class EmptySequence extends kotlin.sequences.b_2 {
}
