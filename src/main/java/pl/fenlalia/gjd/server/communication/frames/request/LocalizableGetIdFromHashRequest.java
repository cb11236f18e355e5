/*
 * Resolves a localizable hash and its type into a numeric id. The payload is the hash and the
 * type, and the reply is a single long that becomes the response's id.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.LocalizableType;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetIdFromHashResponse;

public class LocalizableGetIdFromHashRequest extends AbstractRequest<LocalizableGetIdFromHashResponse> {

    public final String localizableHash;
    public final LocalizableType localizableType;

    public LocalizableGetIdFromHashRequest(String localizableHash, LocalizableType localizableType) {
        this.localizableHash = localizableHash;
        this.localizableType = localizableType;
    }

    @Override
    public final String getPayload() {
        return this.buildMessage(localizableHash, localizableType);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_gifh";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // Only the first field of the reply is read, as a long.
        return new LocalizableGetIdFromHashResponse(fieldParser.nextLong());
    }
}
