/*
 * Wraps single platform and library calls in static methods: reading EXIF data from a stream or
 * file descriptor, a map lookup, deleting a shared-preferences file, registering a GNSS status
 * callback, and completing a CompletableFuture normally or with an error. No state is shared, so
 * the methods can be called in any order.
 */
package com.google.firebase.firestore.remote;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Handler;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.HttpException;

/** Static wrappers around platform, map and future calls. */
public abstract class f_2 {

  public static ExifInterface e(FileInputStream fs) throws IOException {
    return new ExifInterface(fs);
  }

  public static ExifInterface d(FileDescriptor fd) throws IOException {
    return new ExifInterface(fd);
  }

  public static Object h(ConcurrentHashMap map, Object key) {
    // A null default makes this behave like get, returning null for an absent key.
    return map.getOrDefault(key, null);
  }

  public static void k(Context context, String name) {
    context.deleteSharedPreferences(name);
  }

  public static void m(
      LocationManager locationManager,
      GnssStatus.Callback callback,
      Handler handler) {
    locationManager.registerGnssStatusCallback(callback, handler);
  }

  public static void p(CompletableFuture future, Object value) {
    future.complete(value);
  }

  public static void r(CompletableFuture future, HttpException e) {
    // Same as q, narrowed to HttpException.
    future.completeExceptionally(e);
  }

  public static void q(CompletableFuture future, Throwable e) {
    future.completeExceptionally(e);
  }
}
