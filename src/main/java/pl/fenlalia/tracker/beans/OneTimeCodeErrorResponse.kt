/*
 * Declares the error codes nested in OneTimeCodeErrorResponse, which has no fields or methods of
 * its own.
 */
package pl.fenlalia.tracker.beans

class OneTimeCodeErrorResponse {

    enum class ErrorCode {
        INVALID_CODE,
        CODE_ALREADY_USED,
        CODE_EXPIRED,
        UNDEFINED_ERROR,
        USER_BLOCKED,
        PRODUCT_NOT_FOUND,
        CARRIER_NOT_SUPPORTED_OTC,
        PROCESS_MINUTE_LIMIT_REACHED,
        BLOCKED_BY_FREQUENCY_RESTRICTION,
        ALREADY_PURCHASED
    }
}
