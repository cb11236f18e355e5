// Stand-in for the Bugfender SDK's LogLevel (the SDK is served only in an old version without the device and
// session URLs the app reads): the levels the app maps Android log priorities to.
package com.bugfender.sdk;

public enum LogLevel {
    Trace, Debug, Info, Warning, Error, Fatal
}
