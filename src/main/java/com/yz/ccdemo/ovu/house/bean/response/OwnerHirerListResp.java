package com.yz.ccdemo.ovu.house.bean.response;

import java.util.List;

/**
 * The hirers of an owner.
 */
public class OwnerHirerListResp {

    /**
     * data has no getter and stays null unless something outside fills it.
     */
    private List<Item> data;

    /**
     * No caller reads a field; name and phone are guessed.
     */
    public static class Item {

        private String name;
        private String phone;
    }
}
