/*
 * Hosts AddToServiceFragment and passes two specific results from activities it started back to
 * its own caller.
 */
package pl.fenlalia.gjd.activity;

import activity.FragmentContainerActivity;

import android.content.Intent;
import android.os.Bundle;

import pl.fenlalia.gjd.fragment.AddToServiceFragment;
import pl.fenlalia.gjd.fragment.CommonFragment;

/**
 * Class represents add to service process.
 */
public class AddToServiceActivity extends FragmentContainerActivity {

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // Result codes -29 and -26 are forwarded with their data and this activity closes; every
        // other result goes to the superclass.
        if (resultCode == -29 || resultCode == -26) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final CommonFragment createFragment() {
        return AddToServiceFragment.newInstance();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
