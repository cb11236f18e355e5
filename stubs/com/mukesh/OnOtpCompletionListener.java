// Stand-in for the OTP view library's completion listener (not served by any registry here): told the
// code once every box of an OtpView is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
