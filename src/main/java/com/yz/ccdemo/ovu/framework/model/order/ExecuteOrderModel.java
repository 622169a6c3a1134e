package com.yz.ccdemo.ovu.framework.model.order;

/**
 * A saved (offline) execution of an order; photos are joined in one string.
 */
public class ExecuteOrderModel {

    /**
     * Not Serializable, so an instance cannot go into a Bundle as a Serializable extra.
     */
    private String orderId;
    private String content;
    private String photos;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        // Takes the already joined string; join the paths before calling.
        this.photos = photos;
    }
}
