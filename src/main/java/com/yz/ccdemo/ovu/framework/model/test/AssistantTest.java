/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.yz.ccdemo.ovu.framework.model.test;

public class AssistantTest {
}
