/*
 * Declares no fields, so its instances carry no data; it serves as the element type of the parts
 * list in PlayOrderTaskModel.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class PartsListModel implements Serializable {
}
