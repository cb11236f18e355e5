/*
 * Requests the details of one event for a localizable object and turns the reply into a
 * NotificationRegistryItemDetails wrapped in a response. The runtime type of the localizable
 * decides both the command code and how the reply is parsed. A GpsTracker reply is read in order
 * through the parser's cursor. Any other reply is read by absolute field index, including a
 * variable block of attachments and a variable block of related-event triples.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.DownloadedFileEntry;
import pl.fenlalia.tracker.beans.EventMediaAttachmentFile;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails;
import pl.fenlalia.tracker.beans.TextTriple;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetEventDetailsResponse;

public class LocalizableGetEventDetailsRequest extends AbstractRequest<LocalizableGetEventDetailsResponse> {

    public final Localizable localizable;
    public final long eventId;

    public LocalizableGetEventDetailsRequest(Localizable localizable, long eventId) {
        this.localizable = localizable;
        this.eventId = eventId;
    }

    @Override
    public final String getPayload() {
        // The payload sends the absolute value of the id, so an id of -42 goes out as 42, followed
        // by the event id.
        return this.buildMessage(Math.abs(localizable.getId()), eventId);
    }

    @Override
    public final String getCommandCode() {
        // Checking for GpsTracker here picks the command code, and the same check in parseResponse
        // picks the matching reply layout.
        return localizable instanceof GpsTracker ? "GJDPT_ad" : "GJDBRR_erd";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        NotificationRegistryItemDetails notificationRegistryItemDetails = new NotificationRegistryItemDetails();
        // The tracker layout is read strictly in order, so each nextX call must match the server's
        // field order. The three bare nextText calls consume fields that are not kept.
        if (localizable instanceof GpsTracker) {
            notificationRegistryItemDetails.id = fieldParser.nextInt();
            notificationRegistryItemDetails.latitude = fieldParser.nextDouble();
            notificationRegistryItemDetails.longitude = fieldParser.nextDouble();
            notificationRegistryItemDetails.setAddress(fieldParser.nextText());
            notificationRegistryItemDetails.createdAt = fieldParser.nextLong();
            fieldParser.nextText();
            notificationRegistryItemDetails.priority = fieldParser.nextInt();
            fieldParser.nextText();
            fieldParser.nextText();
            notificationRegistryItemDetails.alertType = AlertType.getByCode(fieldParser.nextInt(), false);
            notificationRegistryItemDetails.active = fieldParser.nextInt() == 1;
            // Tracker replies carry no related events or attachments. The arrays are therefore
            // empty rather than null, and visible is forced to true.
            notificationRegistryItemDetails.relatedEvents = new TextTriple[0];
            notificationRegistryItemDetails.visible = true;
            notificationRegistryItemDetails.multimediaFiles = new EventMediaAttachmentFile[0];
        } else {
            // This branch reads by absolute position rather than through the cursor, so every
            // index below depends on the counts read earlier.
            notificationRegistryItemDetails.id = Integer.parseInt(fieldParser.getText(0));
            notificationRegistryItemDetails.title = fieldParser.getText(1);
            notificationRegistryItemDetails.timestamp = fieldParser.getLong(2);
            notificationRegistryItemDetails.alertType = AlertType.valueOf(fieldParser.getText(3));
            notificationRegistryItemDetails.active = fieldParser.getText(4).equals("0");
            notificationRegistryItemDetails.categoryId = fieldParser.getInt(5);
            notificationRegistryItemDetails.name = fieldParser.getText(6);
            notificationRegistryItemDetails.addData = fieldParser.getText(7);
            notificationRegistryItemDetails.text = fieldParser.getText(8);
            notificationRegistryItemDetails.createdAt = fieldParser.getLong(9);
            notificationRegistryItemDetails.setAddress(fieldParser.getText(10));
            notificationRegistryItemDetails.comment = fieldParser.getText(11);
            notificationRegistryItemDetails.longitude = fieldParser.getDouble(12);
            notificationRegistryItemDetails.latitude = fieldParser.getDouble(13);
            notificationRegistryItemDetails.priority = fieldParser.getInt(14);
            // Fields 15 to 21 are read only to walk past them; their values are discarded.
            fieldParser.getText(15);
            fieldParser.getLong(16);
            fieldParser.getText(17);
            fieldParser.getText(18);
            fieldParser.getDouble(19);
            fieldParser.getDouble(20);
            fieldParser.getLong(21);
            notificationRegistryItemDetails.visible = fieldParser.fields[23].equals("1");
            final int multimediaFilesCount = Integer.parseInt(fieldParser.getText(23));
            // index of the last field read; each attachment takes eight fields
            int index = 23;
            EventMediaAttachmentFile[] files = null;
            // When visible is false, files stays null and index stays 23. The discarded int is
            // then at 24 and the triple count at 25.
            if (notificationRegistryItemDetails.visible) {
                files = new EventMediaAttachmentFile[multimediaFilesCount];
                for (int i = 0; i < multimediaFilesCount; i++) {
                    EventMediaAttachmentFile item = new EventMediaAttachmentFile();
                    // Trace: index starts at 23, so the first attachment reads fields 24 to 30.
                    // Index then becomes 31 and size is read at 31. The second attachment reads 32
                    // to 38 and its size is at 39.
                    item.userFileName = fieldParser.getText(index + 1);
                    item.systemFileName = fieldParser.getText(index + 2);
                    item.fileType = DownloadedFileEntry.FileTypeEnum.valueOf(fieldParser.getText(index + 3));
                    item.fileMimeType = fieldParser.getText(index + 4);
                    item.forPlatformFileName = fieldParser.getText(index + 5);
                    item.fileThumbnail = fieldParser.getText(index + 6);
                    String duration = fieldParser.getText(index + 7);
                    // An empty duration leaves item.duration at whatever value it already had.
                    if (!duration.isEmpty()) {
                        item.duration = Integer.parseInt(duration);
                    }
                    index += 8;
                    String size = fieldParser.getText(index);
                    if (!size.isEmpty()) {
                        item.size = size;
                    } else {
                        // An empty size is replaced by the localised "unknown" string from the
                        // application instance.
                        item.size = GJDApplication.instance.getString(R.string.general_unknown);
                    }
                    files[i] = item;
                }
            }
            notificationRegistryItemDetails.multimediaFiles = files;
            // The field right after the last attachment is read and discarded. The count of
            // related-event triples follows it.
            fieldParser.getInt(index + 1);
            int position = index + 2;
            Integer additionalMultimediaFilesCount = fieldParser.getInt(position);
            TextTriple[] textTriples = new TextTriple[additionalMultimediaFilesCount];
            // Each triple takes three fields, and position ends on the last one read. For example,
            // with the count at 41, two triples fill 42 to 47, position ends at 47, and
            // processingStatus is read at 48.
            for (int i = 0; i < additionalMultimediaFilesCount; i++) {
                TextTriple item2 = new TextTriple();
                item2.first = fieldParser.getText(position + 1);
                item2.second = fieldParser.getText(position + 2);
                position += 3;
                item2.third = fieldParser.getText(position);
                textTriples[i] = item2;
            }
            notificationRegistryItemDetails.relatedEvents = textTriples;
            // Four text fields follow the triples and are read relative to the final position.
            notificationRegistryItemDetails.processingStatus = fieldParser.getText(position + 1);
            notificationRegistryItemDetails.createdBy = fieldParser.getText(position + 2);
            notificationRegistryItemDetails.dateFormatted = fieldParser.getText(position + 3);
            notificationRegistryItemDetails.categoryIcon = fieldParser.getText(position + 4);
        }
        return new LocalizableGetEventDetailsResponse(notificationRegistryItemDetails);
    }
}
