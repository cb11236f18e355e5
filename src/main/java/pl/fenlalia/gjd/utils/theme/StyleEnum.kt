/*
 * Lists seven named styles that carry no data beyond their names and declaration order.
 */
package pl.fenlalia.gjd.utils.theme

enum class StyleEnum {
        GENERAL, ORANGE, PLUS, TMPL, PLAY, PET, VIP

}
