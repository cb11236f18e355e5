/*
 * Holds one CryptoDecoder and exposes it as a read-only property.
 */
package app.network.crypto

class DecoderHolder(val cryptoDecoder: CryptoDecoder)
