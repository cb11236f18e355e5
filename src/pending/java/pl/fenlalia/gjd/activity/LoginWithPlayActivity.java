/*
 * Runs a login flow. After creation it starts ObtainPlayCodeActivity (request 10001) with a copy
 * of this intent's extras. A -10009 result supplies a play code, which is sent as a LoginRequest;
 * the LoginResponse goes back to the caller with result -10005. Permission code 8 opens the
 * registration form under request 10002, and code 3 shows a toast and closes the screen. While no
 * login request is pending, shouldRetry schedules a retry after 2 seconds.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.listeners.ActivityRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.Toast;

import network.api.ResponseCallback;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.LoginRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.LoginResponse;

public class LoginWithPlayActivity extends CommunicationActivity implements ResponseCallback
{
    public String playCode;
    /**
     * Non-null only between sending the login and getting its reply.
     */
    public LoginRequest loginRequest;

    @Override
    public boolean onPermissionResult(final int _requestCode, final String[] _permissions)
    {
        if (_requestCode == 8)
        {
            Intent intent = new Intent(this, RegisterWithPlayFormActivity.class);

            // The first element of _permissions is forwarded as the MSISDN extra.
            intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", _permissions[0]);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE", this.playCode);
            this.startActivityForResult
            (
                intent,
                10002
            );
            return true;
        }
        if (_requestCode == 3)
        {
            Toast.makeText
            (
                this,
                R.string.permission_denied,
                Toast.LENGTH_SHORT
            ).show();
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldRetry()
    {
        // Returns false while a login request is pending. Otherwise it posts ActivityRunnable mode
        // 0 to run 2000 ms later and returns true.
        if (this.loginRequest != null) {
            return false;
        }
        new Handler().postDelayed
        (
            new ActivityRunnable
            (
                this,
                0
            ),
            2000L
        );
        return true;
    }

    @Override
    public void onResponse(final AbstractResponse _response)
    {
        LoginResponse loginResponse = (LoginResponse) _response;

        // Cleared before finishing, so shouldRetry no longer sees a pending request.
        this.loginRequest = null;

        Intent result = new Intent();

        // The cast picks the Parcelable overload of putExtra.
        result.putExtra("pl.fenlalia.gjd.IntentExtras.LOGIN_RESPONSE", (Parcelable) loginResponse);
        this.setResult(-10005, result);
        this.finish();
    }

    @Override
    public void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data)
    {
        if (_requestCode == 10001)
        {
            // Any other result from the code screen ends this flow with result 0. The -10009
            // branch reads the code from _data, so it needs a non-null result intent.
            if (_resultCode == -10009)
            {
                this.playCode = _data.getStringExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE");
                this.loginRequest = new LoginRequest(this.playCode);
                this.sendRequest(this.loginRequest, this, true);
            } else
            {
                this.setResult(0);
                this.finish();
            }
        } else if ((_requestCode == 10002) || (_resultCode == 0))
        {
            this.setResult(_resultCode, _data);
            this.finish();
        } else
        {
            super.onActivityResult(_requestCode, _resultCode, _data);
        }
    }

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        // The locale is set and keepOpen cleared before super.onCreate runs.
        this.setupLocale();
        this.keepOpen = false;
        super.onCreate(_savedInstanceState);
    }

    @Override
    public void onPostCreate(final Bundle _savedInstanceState)
    {
        super.onPostCreate(_savedInstanceState);

        // The code screen starts in onPostCreate, after the base creation has finished.
        Intent obtainPlayCodeIntent = new Intent(this, ObtainPlayCodeActivity.class);

        obtainPlayCodeIntent.putExtras(this.getIntent());

        this.startActivityForResult(obtainPlayCodeIntent, 10001);
    }
}
