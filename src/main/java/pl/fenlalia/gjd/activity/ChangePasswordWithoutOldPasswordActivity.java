/*
 * Reuses the password change screen and its save logic, only making secondInput visible after the
 * parent's onCreate.
 */
package pl.fenlalia.gjd.activity;

import android.os.Bundle;
import android.view.View;

public class ChangePasswordWithoutOldPasswordActivity extends ChangePasswordActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.secondInput.setVisibility(View.VISIBLE);
    }

}
