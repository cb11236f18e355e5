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

    @Override
    public final String toString() {
        // Arrays.toString prints each attachment, or null when the array is null.
        return "NotificationRegistryItemDetails [multimediaFilesUrls=" + Arrays.toString(multimediaFiles) + ", addData=" + addData + ", categoryId=" + this.categoryId + ", getStatus()=" + alertType + ", isActive()=" + active + ", isVisible()=false, getRegistryItemId()=" + registryItemId + ", getDate()=" + date + ", getCategoryName()=" + categoryName + ", getLocationDesc()=" + locationDesc + ", getLon()=" + lon + ", getLat()=" + lat + "]";
    }
}
