package com.yz.ccdemo.ovu.framework.model.blue;

import java.io.Serializable;

/**
 * Serializable lock record whose fields are all public and set directly, with no accessors or
 * checks.
 */
public class Lock implements Serializable {
        public String wifi_mac;
        public String name;
        public String address;
        public String ble_mac;
        public String device_real_wifi_mac;
        public String device_key;
        public String open_tag;
        /**
         * opening and isOpen are separate flags, and nothing here keeps them in step.
         */
        public boolean opening;

        public boolean isOpen;

        /**
         * Prints only name and ble_mac; other fields are left out.
         */
        @Override
        public String toString() {
            return "Lock{" +
                    "name='" + name + '\'' +
                    ", ble_mac='" + ble_mac + '\'' +
                    '}';
        }
    }
