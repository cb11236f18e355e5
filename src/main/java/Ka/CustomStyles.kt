/*
 * Pairs one PageStateProvider as a value, with generated equals, hashCode and copy.
 */
package Ka

data class CustomStyles(
    val styles: PageStateProvider
)
