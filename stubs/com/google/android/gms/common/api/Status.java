// Stand-in for Play services, which no registry here serves: the status of a call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(CommonStatusCodes.SUCCESS);
    public static final Status RESULT_TIMEOUT = new Status(CommonStatusCodes.TIMEOUT);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) { this(statusCode, null); }
    public Status(int statusCode, String statusMessage) { this.statusCode = statusCode; this.statusMessage = statusMessage; }

    public int getStatusCode() { return statusCode; }
    public String getStatusMessage() { return statusMessage; }
    public boolean isSuccess() { return statusCode <= CommonStatusCodes.SUCCESS; }

    @Override public String toString() { return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}"; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeInt(statusCode); out.writeString(statusMessage); }
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override public Status createFromParcel(Parcel in) { return new Status(in.readInt(), in.readString()); }
        @Override public Status[] newArray(int size) { return new Status[size]; }
    };
}
