/*
 * Plain constants for the eight HTTP request methods, carrying no data.
 */
package pl.fenlalia.androidutils.enums;

/**
 * Http request methods
 */

public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    DELETE,
    OPTIONS,
    TRACE
}
