/*
 * Health card carried as JSON through Gson: device id, name, birth date, blood type, weight,
 * height and free-text medical notes. The constructor fills every field, and getters read all of
 * them except the device id.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class HealthCardData {
    @SerializedName("device_id")
    private long deviceId;
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so absent values stay null. Gson leaves null fields out of its JSON unless configured
     * otherwise.
     */
    @SerializedName("date_of_birth")
    private Long dateOfBirth;
    /**
     * Gson writes the constant name, such as "A_RH_PLUS", not the "A RH+" label returned by
     * getName().
     */
    @SerializedName("blood_type")
    private HealthCard$BloodType bloodType;
    @SerializedName("weight")
    private Float weight;
    @SerializedName("height")
    private Integer height;
    @SerializedName("illnesses")
    private String illnesses;
    @SerializedName("allergies")
    private String allergies;
    @SerializedName("medicines")
    private String medicines;
    @SerializedName("notes")
    private String notes;

    public final String getAllergies() {
        return this.allergies;
    }

    public final HealthCard$BloodType getBloodType() {
        return this.bloodType;
    }

    public final Long getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getIllnesses() {
        return this.illnesses;
    }

    public final String getMedicines() {
        return this.medicines;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final Float getWeight() {
        return this.weight;
    }

    public HealthCardData(long deviceId, String name, Long dateOfBirth, HealthCard$BloodType bloodType, Float weight, Integer height,  String illnesses, String allergies, String medicines, String notes) {
        // Stores the absolute value, as DeviceTypeInfo does, so -7 becomes 7.
        this.deviceId = Math.abs(deviceId);
        this.name = name;
        this.dateOfBirth = dateOfBirth;
        this.bloodType = bloodType;
        this.weight = weight;
        this.height = height;
        this.illnesses = illnesses;
        this.allergies = allergies;
        this.medicines = medicines;
        this.notes = notes;
    }
}
