/*
 * Declares an empty utility class with no members.
 */
package com.yz.ccdemo.ovu.utils;

public class RealmUtils {
}
