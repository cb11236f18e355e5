package pl.fenlalia.gjd.communication.frames.request

import app.dialogs.FieldParser
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

class AbstractRequestTest {

    private fun request(code: String) = object : AbstractRequest<AbstractResponse>() {
        override fun getCommandCode() = code
        override fun getPayload() = buildMessage()
        override fun parseResponse(parser: FieldParser): AbstractResponse? = null
    }

    @Test
    fun frameEndsWithCrc16OfEverythingBeforeTheStar() {
        // CRC-16/ARC check value of "123456789" is 0xBB3D
        assertEquals("123456789*0xbb3d!", request("123456789").buildMessage())
    }

    @Test
    fun fieldsAreEscapedAndCollectionsCounted() {
        assertEquals(
            "GJD_p,a&#44;b&#33;,1,,2,x,y*0xde6d!",
            request("GJD_p").buildMessage("a,b!", true, null, listOf("x", "y"))
        )
    }
}
