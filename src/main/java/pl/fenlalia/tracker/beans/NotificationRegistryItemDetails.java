/*
 * Detailed registry entry that adds category, media, related events, status and location fields,
 * plus a descriptive toString.
 */
package pl.fenlalia.tracker.beans;

import java.util.Arrays;

public class NotificationRegistryItemDetails extends NotificationRegistryItem {
    public String dateFormatted;
    public Boolean visible;
    public String categoryIcon;
    public String createdBy;
    public String processingStatus;
    public Integer categoryId;
    public EventMediaAttachmentFile[] multimediaFiles;
    public TextTriple[] relatedEvents;
    public String addData;
    // What the event-details reply (GJDPT_ad, GJDBRR_erd) carries, and what toString names.
    public int id;
    public int priority;
    public double latitude;
    public double longitude;
    public long createdAt;
    public long timestamp;
    public String title;
    public String name;
    public String text;
    public String comment;
    public Long registryItemId;
    public String date;
    public String categoryName;
    public String locationDesc;

    @Override
    public final String toString() {
        // The labels look like getter calls but print fields directly; for example, "getStatus()="
        // shows alertType. Arrays.toString prints "null" for a null file array. getLon() and
        // getLat() are inherited.
        return "NotificationRegistryItemDetails [multimediaFilesUrls=" + Arrays.toString(multimediaFiles) + ", addData=" + addData + ", categoryId=" + this.categoryId + ", getStatus()=" + alertType + ", isActive()=" + active + ", isVisible()=" + visible + ", getRegistryItemId()=" + registryItemId + ", getDate()=" + date + ", getCategoryName()=" + categoryName + ", getLocationDesc()=" + locationDesc + ", getLon()=" + getLon() + ", getLat()=" + getLat() + "]";
    }
}
