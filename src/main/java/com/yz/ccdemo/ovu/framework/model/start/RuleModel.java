package com.yz.ccdemo.ovu.framework.model.start;

import java.io.Serializable;

/**
 * The scoring rule of the star detail. No caller reads a field.
 */
public class RuleModel implements Serializable {
}
