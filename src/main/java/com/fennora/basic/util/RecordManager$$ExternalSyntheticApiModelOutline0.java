/*
 * Declares an empty final class with no members.
 */
package com.fennora.basic.util;

public final class RecordManager$$ExternalSyntheticApiModelOutline0 {
}
