/*
 * Shows the screen listing bundled library licenses. onCreate inflates the layout binding, sets it
 * as the content view, and attaches a LicenseAdapter to its list. createLicenses builds that list,
 * and because the class is public and not final, a subclass can override the method to change the
 * entries.
 */
package app.dialogs2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import pl.fenlalia.androidutils.activities.LicensesActivity$License$LicenseType;
import pl.fenlalia.androidutils.databinding.ActivityLicensesBinding;

public class LicenseListActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLicensesBinding inflate = ActivityLicensesBinding.inflate(getLayoutInflater());
        setContentView(inflate.rootView);
        inflate.recyclerView.setAdapter(new LicenseAdapter(createLicenses()));
    }

    public ArrayList<LicenseItem> createLicenses() {
        LicensesActivity$License$LicenseType licensesActivity$License$LicenseType = LicensesActivity$License$LicenseType.APACHE;
        // Builds a fresh mutable list on each call, holding four entries that all share the Apache
        // license type.
        return new ArrayList<>(Arrays.asList(new LicenseItem("OkHttp", "Copyright (C) squareup", licensesActivity$License$LicenseType), new LicenseItem("RxJava", "Copyright (c) 2016-present, RxJava Contributors.", licensesActivity$License$LicenseType), new LicenseItem("RxAndroid", "Copyright 2015 The RxAndroid authors", licensesActivity$License$LicenseType), new LicenseItem("RxPermission", "Copyright (C) 2017 Jane Doe", licensesActivity$License$LicenseType)));
    }
}
