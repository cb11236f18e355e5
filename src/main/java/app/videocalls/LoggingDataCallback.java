/*
 * RTC data callback that only logs at verbose level. Failures log the error code, and successes
 * log the returned data.
 */
package app.videocalls;

import app.dialogs.AppLogger;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import java.util.List;

public final class LoggingDataCallback extends IRCRTCResultDataCallback {

	@Override
	public void onFailed(RTCErrorCode errorCode) {
		AppLogger.logVerbose(this, "InputStream onFailed: "+errorCode);
	}

	@Override
	public void onSuccess(Object o) {
		// The cast throws ClassCastException if the result is not a List.
		List<?> data = (List<?>) o;
		AppLogger.logVerbose(this, "InputStream onSuccess: "+data);
	}
}
