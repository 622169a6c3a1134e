package com.yz.ccdemo.ovu.framework.model.blue;

import java.io.Serializable;
import java.util.List;

/**
 * The equipment the user may open with a QR code.
 */
public class QrCodeM implements Serializable {

    private List<QrCodeModel> data;

    /**
     * Returns null if data was never set.
     */
    public List<QrCodeModel> getData() {
        return data;
    }
}
