/*
 * Names the kinds of Retrofit client; GJD_DRIVER is its only constant.
 */
package pl.fenlalia.gjd.di

enum class RetrofitType {
    GJD_DRIVER
}
