/*
 * Declares an empty marker interface with no methods.
 */
package com.google.firebase.firestore.remote;

public interface o_2 {}
