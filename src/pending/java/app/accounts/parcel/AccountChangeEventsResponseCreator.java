package app.accounts.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import parcels.ParcelReader;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        ArrayList events = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelReader.skipField(header, parcel);
                } else {
                    events = ParcelReader.readTypedList(parcel, header, AccountChangeEvent.CREATOR);
                }
            } else {
                version = ParcelReader.readInt(header, parcel);
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new AccountChangeEventsResponse(version, events);
    }

    public final Object[] newArray(int size) {
        return new AccountChangeEventsResponse[size];
    }
}
