package pl.fenlalia.gjd.activity

import android.os.Bundle

import app.core.Refreshable
import app.core.ThemeResolver
import app.dialogs2.LicenseEntry
import app.dialogs2.LicensesActivity

import org.koin.java.KoinJavaComponent.inject

import pl.fenlalia.androidutils.activities.`LicensesActivity$License$LicenseType` as LicenseType

/**
 * Adds this app's third-party notices to the list from LicensesActivity.
 */
class GJDLicensesActivity : LicensesActivity() {

  val themeProvider: ThemeResolver by inject(ThemeResolver::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate, so any views it inflates use this theme. The cast
    // throws if the injected ThemeResolver is not Refreshable.
    setTheme((themeProvider as Refreshable).getThemeResId(false, false))
    super.onCreate(savedInstanceState)
  }

  /**
   * Entries are appended after the ones super returns, in the order written here. A name may
   * appear more than once.
   */
  override fun getLicenses(): ArrayList<LicenseEntry> {
    val licenses = super.getLicenses()
    // This shared type is used by every Apache entry. MIT entries name their type inline.
    val apache = LicenseType.APACHE;
    licenses.add(LicenseEntry("Picasso", "Copyright 2013 Square, Inc.", apache))
    licenses.add(LicenseEntry("ZXing", "Copyright (c) 2014 Alex Dorne", apache))
    licenses.add(LicenseEntry("android-ago", "Copyright 2017 Sam Carter", apache))
    licenses.add(
      LicenseEntry(
        "Android Image Cropper",
        "Copyright 2016, Chris Holden, 2013, Edmodo, Inc.",
        apache
      )
    )
    licenses.add(LicenseEntry("WaveLoadingView", "Copyright 2016 Lee Parker", apache))
    licenses.add(LicenseEntry("RoundedImageView", "Copyright 2017 Dana Brooks", apache))
    licenses.add(LicenseEntry("Android Sliding Up Panel", "Copyright 2015 Max Fields", apache))
    licenses.add(LicenseEntry("Android PinView", "Copyright (c) 2018 Robin Hale", LicenseType.MIT))
    licenses.add(
      LicenseEntry(
        "Android-Image-Cropper",
        "Copyright 2016, Chris Holden, 2013, Edmodo, Inc.",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "android-otpview-pinview",
        "Copyright (c) 2018 Robin Hale",
        LicenseType.MIT
      )
    )
    licenses.add(
      LicenseEntry(
        "MPAndroidChart",
        "Copyright 2020 Pat Quinn",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "SegmentedControl",
        "Copyright 2017 Jordan Ellis",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "WheelPicker",
        "Copyright BlueHeronDev",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "sticky-headers-recyclerview",
        " Copyright 2014 Taylor Reed - Timehop",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "lottie-android",
        "Copyright 2018 Airbnb, Inc.",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "RxJavaExtensions",
        "Copyright codewright",
        apache
      )
    )
    licenses.add(
      LicenseEntry(
        "android-youtube-player",
        "Copyright (c) 2018 Casey Lund",
        LicenseType.MIT
      )
    )
    return licenses
  }

}
