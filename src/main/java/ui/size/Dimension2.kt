/*
 * Declares the empty sealed base type for the width and height values that ViewSize holds.
 */
package ui.size

public sealed class Dimension2
