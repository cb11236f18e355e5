/*
 * Shows the third-party license list: it takes whatever entries the parent LicenseListActivity
 * builds and appends this app's notices, in a fixed order, to that same list. Before the parent
 * sets up its views, it applies a theme resolved through Koin. Most appended entries use the
 * Apache type, and a few use MIT.
 */
package pl.fenlalia.gjd.activity

import android.os.Bundle

import app.core.ThemeResolver
import app.dialogs2.LicenseItem
import app.dialogs2.LicenseListActivity

import org.koin.java.KoinJavaComponent.inject

import pl.fenlalia.androidutils.activities.`LicensesActivity$License$LicenseType` as LicenseType

/**
 * Adds this app's third-party notices to the list from LicenseListActivity.
 */
class GJDLicensesActivity : LicenseListActivity() {

  /**
   * Resolved lazily through Koin on first access, which happens in onCreate when the theme is
   * chosen.
   */
  val themeProvider: ThemeResolver by inject(ThemeResolver::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate, so any views it inflates use this theme.
    setTheme(themeProvider.getThemeResId(false, false))
    super.onCreate(savedInstanceState)
  }

  /**
   * Each add appends, so the screen shows the parent's entries first, then the entries below in
   * source order.
   */
  override fun createLicenses(): ArrayList<LicenseItem> {
    val licenses = super.createLicenses()
    // Held in a local so every Apache entry shares one reference; the MIT entries name
    // LicenseType.MIT directly.
    val apache = LicenseType.APACHE;
    licenses.add(LicenseItem("Picasso", "Copyright 2013 Square, Inc.", apache))
    licenses.add(LicenseItem("ZXing", "Copyright (c) 2014 Alex Dorne", apache))
    licenses.add(LicenseItem("android-ago", "Copyright 2017 Sam Carter", apache))
    licenses.add(
      LicenseItem(
        "Android Image Cropper",
        "Copyright 2016, Chris Holden, 2013, Edmodo, Inc.",
        apache
      )
    )
    licenses.add(LicenseItem("WaveLoadingView", "Copyright 2016 Lee Parker", apache))
    licenses.add(LicenseItem("RoundedImageView", "Copyright 2017 Dana Brooks", apache))
    licenses.add(LicenseItem("Android Sliding Up Panel", "Copyright 2015 Max Fields", apache))
    licenses.add(LicenseItem("Android PinView", "Copyright (c) 2018 Robin Hale", LicenseType.MIT))
    licenses.add(
      LicenseItem(
        "Android-Image-Cropper",
        "Copyright 2016, Chris Holden, 2013, Edmodo, Inc.",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "android-otpview-pinview",
        "Copyright (c) 2018 Robin Hale",
        LicenseType.MIT
      )
    )
    licenses.add(
      LicenseItem(
        "MPAndroidChart",
        "Copyright 2020 Pat Quinn",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "SegmentedControl",
        "Copyright 2017 Jordan Ellis",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "WheelPicker",
        "Copyright BlueHeronDev",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "sticky-headers-recyclerview",
        " Copyright 2014 Taylor Reed - Timehop",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "lottie-android",
        "Copyright 2018 Airbnb, Inc.",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "RxJavaExtensions",
        "Copyright codewright",
        apache
      )
    )
    licenses.add(
      LicenseItem(
        "android-youtube-player",
        "Copyright (c) 2018 Casey Lund",
        LicenseType.MIT
      )
    )
    // Returns the same list instance received from super, now extended.
    return licenses
  }

}
