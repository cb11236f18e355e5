/*
 * Describes whether a tracker exists and what kind it is, as Gson reads it from JSON. Every field
 * is private, has no setter and is exposed only through a final getter, so its value comes from
 * parsing.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class TrackerExistsResponse extends AbstractResponse
{
    /**
     * Parsing accepts either JSON key and serialization writes the first one. The initializer runs
     * in the default constructor, so a reply that has neither key leaves this true.
     */
    @SerializedName(value = "isSimInDevice", alternate = "simInDevice")
    private boolean simInDevice = true;
    
    @SerializedName("deviceTypeId")
    private long deviceTypeId;
    
    @SerializedName("deviceColor")
    private String deviceColor;
    
    @SerializedName("defaultMsisdn")
    private String defaultMsisdn;
    
    @SerializedName("defaultName")
    private String defaultName;
    
    @SerializedName("addedToAccount")
    private boolean addedToAccount;
    
    /**
     * This value is read from the JSON key named in the annotation, not from the field name, so
     * the Java name can change without affecting parsing.
     */
    @SerializedName("polkomtelDevice")
    private boolean operatorDevice;
    
    @SerializedName("marketingName")
    private String marketingName;
    
    public final String getDeviceColor()
    {
        return this.deviceColor;
    }
    
    public final long getDeviceTypeId()
    {
        return this.deviceTypeId;
    }
    
    public final String getMarketingName()
    {
        return this.marketingName;
    }
    
    public final String getDefaultMsisdn()
    {
        return this.defaultMsisdn;
    }
    
    public final String getDefaultName()
    {
        return this.defaultName;
    }
    
    public final boolean isAddedToAccount()
    {
        return this.addedToAccount;
    }
    
    public final boolean isOperatorDevice()
    {
        return this.operatorDevice;
    }
    
    public final boolean isSimInDevice()
    {
        return this.simInDevice;
    }
}
