/*
 * Serializable class with no fields or methods; instances hold no state.
 */
package com.yz.ccdemo.ovu.framework.model.mailbox;

import java.io.Serializable;

public class LookMailModel implements Serializable {
}
