/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package pl.fenlalia.gjd.adapter;

public interface AdapterItem {

}
