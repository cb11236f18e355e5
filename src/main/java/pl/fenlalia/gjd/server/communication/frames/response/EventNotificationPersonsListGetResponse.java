/*
 * Holds two raw lists, persons and recipients, as public mutable fields with no element type
 * checks.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class EventNotificationPersonsListGetResponse extends AbstractResponse
{
	public List persons;
	public List recipients;
}
