/*
 * Captures the device's current mobile network identity at construction: country and network codes
 * from the operator string, and the serving cell and area codes from the cell list. The cell list
 * is tried first, and the legacy cell-location call is consulted only for values still missing
 * afterwards. Permission failures in either step are caught, so construction still completes with
 * whatever was read.
 */
package pl.fenlalia.safety.beans;

import android.content.Context;
import android.location.Location;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import pl.fenlalia.gjd.enums.LocationSource;
public class LocationInfo implements Serializable {

    /**
     * An empty string marks a value that could not be read.
     */
    public String cellId = "";
    public String mnc = "";
    public String mcc = "";
    public String lac = "";

    public LocationInfo(Context context, Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            int accuracy = Math.round(location.getAccuracy());
            LocationSource locationSource = LocationSource.getByString(context, location.getProvider());
        }
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Operator codes are read only when the SIM reports it is ready.
        if (mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            String networkOperator = mTelephonyManager.getNetworkOperator();
            if (networkOperator != null && networkOperator.length() > 0) {
                // The operator string is the three-digit country code followed by a two- or
                // three-digit network code, e.g. "12345" gives mcc "123" and mnc "45".
                this.mcc = networkOperator.substring(0, 3);
                this.mnc = networkOperator.substring(3);
            }
        }
        try {
            // Without the needed location permission this call throws SecurityException, which is
            // caught so the fallback below still runs.
            List<CellInfo> cellInfos = mTelephonyManager.getAllCellInfo();
            if (cellInfos != null) {
                // Only the first LTE, GSM or WCDMA cell is used
                for (CellInfo info : cellInfos) {
                    // An LTE cell sets only cellId; lac stays empty, which sends control into the
                    // fallback below.
                    if (info instanceof CellInfoLte) {
                        CellIdentityLte identityLte = ((CellInfoLte) info).getCellIdentity();
                        // Android reports an unavailable identity value as Integer.MAX_VALUE, so
                        // such values are skipped and the field stays empty.
                        if (identityLte.getCi() < Integer.MAX_VALUE) {
                            this.cellId = String.valueOf(identityLte.getCi());
                        }
                        break;
                    }
                    if (info instanceof CellInfoGsm) {
                        CellIdentityGsm identityGsm = ((CellInfoGsm) info).getCellIdentity();
                        if (identityGsm.getLac() < Integer.MAX_VALUE) {
                            this.lac = String.valueOf(identityGsm.getLac());
                        }
                        if (identityGsm.getCid() < Integer.MAX_VALUE) {
                            this.cellId = String.valueOf(identityGsm.getCid());
                        }
                        break;
                    }
                    if (info instanceof CellInfoWcdma) {
                        CellIdentityWcdma identityWcdma = ((CellInfoWcdma) info).getCellIdentity();
                        if (identityWcdma.getLac() < Integer.MAX_VALUE) {
                            this.lac = String.valueOf(identityWcdma.getLac());
                        }
                        if (identityWcdma.getCid() < Integer.MAX_VALUE) {
                            this.cellId = String.valueOf(identityWcdma.getCid());
                        }
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        try {
            // The fallback fills only the fields still empty, and only from a GSM cell location;
            // any value it returns, including -1 for unknown, is stored as a string.
            if (TextUtils.isEmpty(this.lac) || TextUtils.isEmpty(this.cellId)) {
                CellLocation cellLocation = mTelephonyManager.getCellLocation();
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    if (TextUtils.isEmpty(this.lac)) {
                        this.lac = String.valueOf(gsmCellLocation.getLac());
                    }
                    if (TextUtils.isEmpty(this.cellId)) {
                        this.cellId = String.valueOf(gsmCellLocation.getCid());
                    }
                }
            }
        } catch (SecurityException ignored) {
        }
    }
}
