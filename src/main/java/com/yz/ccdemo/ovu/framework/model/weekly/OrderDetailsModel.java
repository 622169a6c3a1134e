/*
 * Declares a serializable class that holds no fields or behavior.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

public class OrderDetailsModel implements Serializable {
}
