/*
 * Immutable value holding existence-filter bloom filter details: the filter (may be null), whether
 * it was applied, hash count, bitmap length and padding. Accessors implement P_2, so equals
 * compares against any P_2 through its accessors rather than its fields.
 */
package com.google.firebase.firestore.remote;

import androidx.annotation.Nullable;

public final class l_2 extends P_2 {

  public final n_2 a;
  public final boolean b;
  public final int c;
  public final int d;
  public final int e;

  public l_2(
      @Nullable n_2 bloomFilter,
      boolean applied,
      int hashCount,
      int bitmapLength,
      int padding) {
    this.a = bloomFilter;
    this.b = applied;
    this.c = hashCount;
    this.d = bitmapLength;
    this.e = padding;
  }

  @Override
  public final boolean a() {
    return b;
  }

  /**
   * b() reports bitmap length and d() reports hash count; equals pairs fields with accessors the
   * same way.
   */
  @Override
  public final int b() {
    return d;
  }

  @Override
  public final n_2 c() {
    return a;
  }

  @Override
  public final int d() {
    return c;
  }

  @Override
  public final int e() {
    return e;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof P_2) {
      P_2 that = (P_2) o;
      return (this.a == null ? that.c() == null : this.a.equals(that.c()))
          && this.b == that.a()
          && this.c == that.d()
          && this.d == that.b()
          && this.e == that.e();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds in each field by multiplying by 1000003 then XOR-ing; booleans contribute 1231 or 1237
    // as Boolean.hashCode does, and a null filter contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : a.hashCode();
    h$ *= 1000003;
    h$ ^= b ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= c;
    h$ *= 1000003;
    h$ ^= d;
    h$ *= 1000003;
    h$ ^= e;
    return h$;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ExistenceFilterBloomFilterInfo{bloomFilter=")
            .append(a)
            .append(", applied=")
            .append(b)
            .append(", hashCount=")
            .append(c)
            .append(", bitmapLength=")
            .append(d)
            .append(", padding=")
            .append(e)
            .append("}")
            .toString();
  }
}
