/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

public class WorkModel implements Serializable {
}
