package app.accounts.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

import parcels.ParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long id = 0L;
        String accountName = null;
        String changeData = null;
        int version = 0;
        int eventIndex = 0;
        int changeType = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            if (fieldId != '\u0005') {
                                if (fieldId != '\u0006') {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    changeData = ParcelReader.readString(header, parcel);
                                }
                            } else {
                                eventIndex = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            changeType = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        accountName = ParcelReader.readString(header, parcel);
                    }
                } else {
                    id = ParcelReader.readLong(header, parcel);
                }
            } else {
                version = ParcelReader.readInt(header, parcel);
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new AccountChangeEvent(version, id, accountName, changeType, eventIndex, changeData);
    }

    public final Object[] newArray(int size) {
        return new AccountChangeEvent[size];
    }
}
