package app.network.crypto

/** The decoder of the server's encrypted answers, as the crypto module makes it (kept by DecoderHolder); it has no state. */
class CryptoDecoder
