package app.accounts.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

import parcels.ParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        String accountName = null;
        Account account = null;
        int eventIndex = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        accountName = ParcelReader.readString(header, parcel);
                    }
                } else {
                    eventIndex = ParcelReader.readInt(header, parcel);
                }
            } else {
                version = ParcelReader.readInt(header, parcel);
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new AccountChangeEventsRequest(version, eventIndex, accountName, account);
    }

    public final Object[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
}
