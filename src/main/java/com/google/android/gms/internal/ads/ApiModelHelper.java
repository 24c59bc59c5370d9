/*
 * Declares a final class with no members beyond its implicit public no-argument constructor.
 */
package com.google.android.gms.internal.ads;

public final class ApiModelHelper {}
