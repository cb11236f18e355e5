/*
 * Fetches one page of a child's notification persons with command GJDBRR_n, narrowed by a filter
 * text. The reply is read field by field through a running index and split into address-book
 * recipients and all other persons, each list keeping the reply's order.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.tracker.beans.NotificationPerson;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum;
import pl.fenlalia.gjd.server.communication.frames.response.EventNotificationPersonsListGetResponse;

public class EventNotificationPersonsListGetRequest extends AbstractRequest<EventNotificationPersonsListGetResponse> {
    public final long childId;
    public final int pageNumber;
    public final String filter;
    public final int pageSize;

    public EventNotificationPersonsListGetRequest(long childId, int pageNumber,
                                                  String filter, int pageSize) {
        this.childId = childId;
        this.pageNumber = pageNumber;
        this.filter = filter;
        this.pageSize = pageSize;
    }

    @Override
    public final String getCommandCode() {
        return "GJDBRR_n";
    }

    @Override
    public final String getPayload() {
        // The values go into the message as child id, page number, filter, page size.
        return buildMessage(childId, pageNumber, filter, pageSize);
    }

    @Override
    public final EventNotificationPersonsListGetResponse parseResponse(FieldParser parser) {
        EventNotificationPersonsListGetResponse response = new EventNotificationPersonsListGetResponse();
        List<NotificationPerson> persons = new ArrayList<>();
        List<NotificationPerson> recipients = new ArrayList<>();

        // fieldCount is the index of the next field to read; each read must be followed by an
        // increment, or later fields shift onto the wrong properties.
        int fieldCount = 0;

        // The first field is parsed as an int and discarded; a non-numeric value throws
        // NumberFormatException.
        Integer.parseInt(parser.getText(fieldCount));
        fieldCount++;
        // The second field gives the record count. Each record spans seven fields, so with 2
        // records the fields at indexes 2 to 8 and 9 to 15 are read.
        int numberOfRecords = Integer.parseInt(parser.getText(fieldCount));
        fieldCount++;

        for (int i = 0; i < numberOfRecords; i++) {
            NotificationPerson person = new NotificationPerson();

            person.personId = Long.parseLong(parser.getText(fieldCount));
            fieldCount++;
            // The type comes from an int code mapped through getByCode.
            person.personType = NotificationPersonTypeEnum.getByCode(Integer.parseInt(parser.getText(fieldCount)));
            fieldCount++;
            person.name = parser.getText(fieldCount);
            fieldCount++;
            person.phoneNumber = parser.getText(fieldCount);
            fieldCount++;
            person.email = parser.getText(fieldCount);
            fieldCount++;
            // unused field
            parser.getText(fieldCount);
            fieldCount++;
            person.label = parser.getText(fieldCount);
            fieldCount++;

            // ADDRESS_BOOK entries go to recipients and every other type to persons.
            if (person.personType.equals(NotificationPersonTypeEnum.ADDRESS_BOOK)) {
                recipients.add(person);
            } else {
                persons.add(person);
            }
        }
        response.recipients = recipients;
        response.persons = persons;

        return response;
    }
}
