package app.dialogs2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        applyTheme();
        super.onCreate(bundle);
        setUpViews();
    }

    public abstract void setUpViews();

    /**
     * Sets the activity's theme; runs before the views are made.
     */
    public void applyTheme() {
    }
}
