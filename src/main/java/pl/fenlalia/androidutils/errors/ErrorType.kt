/*
 * Lists the error types that TypedApiError reads from JSON through Gson.
 */
package pl.fenlalia.androidutils.errors

import com.google.gson.annotations.SerializedName

enum class ErrorType {
    @SerializedName("UNKNOWN_ERROR")
    UNKNOWN_ERROR,
    @SerializedName("UNAUTHORIZED_REQUEST")
    UNAUTHORIZED_REQUEST,
    @SerializedName("USER_AGENT_NOT_MATCH")
    USER_AGENT_NOT_MATCH,
    @SerializedName("BODY_ELEMENT_NOT_SET")
    BODY_ELEMENT_NOT_SET,
    @SerializedName("INVALID_DATA_FORMAT")
    INVALID_DATA_FORMAT,
    @SerializedName("INVALID_JSON_FORMAT_DATA")
    INVALID_JSON_FORMAT_DATA,
    @SerializedName("INVALID_PASSWORD")
    INVALID_PASSWORD,
    @SerializedName("USER_AGENT_NOT_SET")
    USER_AGENT_NOT_SET,
    @SerializedName("INVALID_CLIENT_TYPE")
    INVALID_CLIENT_TYPE,
    @SerializedName("INVALID_SERVICE_TYPE")
    INVALID_SERVICE_TYPE,
    @SerializedName("CLIENT_NOT_SET")
    CLIENT_NOT_SET,
    @SerializedName("SERVICE_NOT_SET")
    SERVICE_NOT_SET,
    /**
     * Avatar checks cover height, width, size and image type, followed by save and remove
     * failures.
     */
    @SerializedName("AVATAR_HEIGHT_TOO_LONG")
    AVATAR_HEIGHT_TOO_LONG,
    @SerializedName("AVATAR_WIDTH_TOO_LONG")
    AVATAR_WIDTH_TOO_LONG,
    @SerializedName("AVATAR_SIZE_TOO_BIG")
    AVATAR_SIZE_TOO_BIG,
    @SerializedName("AVATAR_IS_NOT_IMAGE")
    AVATAR_IS_NOT_IMAGE,
    @SerializedName("AVATAR_CANNOT_SAVE")
    AVATAR_CANNOT_SAVE,
    @SerializedName("AVATAR_CANNOT_REMOVE")
    AVATAR_CANNOT_REMOVE,
    @SerializedName("USER_NOT_FOUND")
    USER_NOT_FOUND,
    @SerializedName("USER_BY_FILTER_NOT_FOUND")
    USER_BY_FILTER_NOT_FOUND,
    @SerializedName("USER_BY_ID_NOT_FOUND")
    USER_BY_ID_NOT_FOUND,
    @SerializedName("USER_ALREADY_EXISTS")
    USER_ALREADY_EXISTS,
    @SerializedName("OPERATOR_NOT_FOUND")
    OPERATOR_NOT_FOUND,
    /**
     * Lookups that fail for expired or missing sessions, codes and invitations come first, then
     * the checks on the code itself.
     */
    @SerializedName("SESSION_NOT_FOUND_EXPIRED")
    SESSION_NOT_FOUND_EXPIRED,
    @SerializedName("CODE_NOT_FOUND_EXPIRED")
    CODE_NOT_FOUND_EXPIRED,
    @SerializedName("SERVICE_INVITATION_NOT_FOUND")
    SERVICE_INVITATION_NOT_FOUND,
    @SerializedName("CODE_INVALID")
    CODE_INVALID,
    @SerializedName("CODE_NOT_ACTIVATED")
    CODE_NOT_ACTIVATED,
    /**
     * A sending limit was reached; OTP_NOT_SENT_REACH_LIMIT below is the matching limit for OTP.
     */
    @SerializedName("CODE_NOT_SENT_REACH_LIMIT")
    CODE_NOT_SENT_REACH_LIMIT,
    @SerializedName("FILTER_NO_MATCH")
    FILTER_NO_MATCH,
    @SerializedName("FILTER_INVALID_DATA")
    FILTER_INVALID_DATA,
    @SerializedName("FILTER_GROUP_NOT_MATCH")
    FILTER_GROUP_NOT_MATCH,
    /**
     * OTP states, in order: send and check limits, then invalid, expired, already activated, not
     * activated and not found.
     */
    @SerializedName("OTP_NOT_SENT_REACH_LIMIT")
    OTP_NOT_SENT_REACH_LIMIT,
    @SerializedName("OTP_REACH_CHECK_LIMIT")
    OTP_REACH_CHECK_LIMIT,
    @SerializedName("OTP_INVALID")
    OTP_INVALID,
    @SerializedName("OTP_EXPIRED")
    OTP_EXPIRED,
    @SerializedName("OTP_ALREADY_ACTIVATED")
    OTP_ALREADY_ACTIVATED,
    @SerializedName("OTP_NOT_ACTIVATED")
    OTP_NOT_ACTIVATED,
    @SerializedName("OTP_NOT_FOUND")
    OTP_NOT_FOUND,
    @SerializedName("VALIDATION_ERROR")
    VALIDATION_ERROR,
    @SerializedName("NOT_IMPLEMENTED_YET")
    NOT_IMPLEMENTED_YET;
}
