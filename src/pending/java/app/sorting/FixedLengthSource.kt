package app.sorting

import app.io.Buffer
import app.io.ForwardingSource
import app.io.Source
import java.io.IOException
import kotlin.math.min

/**
 * Forwards reads to the delegate and throws an [IOException] once it has delivered fewer or more
 * than [expectedBytes] bytes. With [exactLength], no read asks for more bytes than remain.
 */
internal class FixedLengthSource(
    delegate: Source,
    private val expectedBytes: Long,
    private val exactLength: Boolean
) : ForwardingSource(delegate) {
    private var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        var byteCount = byteCount
        // Once past the limit, the delegate is asked for zero bytes and the check below throws.
        if (bytesRead > expectedBytes) {
            byteCount = 0L
        } else if (exactLength) {
            val remainingBytes: Long = expectedBytes - bytesRead
            // With exactLength, reaching the length exactly ends the stream without asking the
            // delegate.
            if (remainingBytes == 0L) return -1L
            byteCount = min(byteCount, remainingBytes)
        }
        val bytesRead: Long = super.read(sink, byteCount)
        if (bytesRead != -1L) this.bytesRead += bytesRead

        // Throws when the delegate ends early or has delivered more than expected in total.
        if (this.bytesRead < expectedBytes && bytesRead == -1L || this.bytesRead > expectedBytes) {
            if (bytesRead > 0L && this.bytesRead > expectedBytes) {
                // Trims the excess off the end of sink before throwing; with 10 expected and 12
                // read, a 12-byte sink keeps 10.
                val excessiveByteCount = sink.size - (this.bytesRead - expectedBytes)
                val temp: Buffer = Buffer()
                temp.writeAll(sink)
                sink.write(temp, excessiveByteCount)
                temp.clear()
            }

            throw IOException("expected $expectedBytes bytes but got ${this.bytesRead}")
        }

        return bytesRead
    }
}
