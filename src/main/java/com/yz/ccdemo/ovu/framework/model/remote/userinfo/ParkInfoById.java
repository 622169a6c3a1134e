/*
 * Models a three-level tree: the park at the top, its floors in nodes, and each floor's houses in
 * their own nodes, every level with an id and a display text. The house type has no nodes, so the
 * tree stops at three levels, and a picker walks it by calling getNodes() on the park and then on
 * a floor.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;
import java.util.List;

/**
 * A park with its floors and their houses.
 */
public class ParkInfoById implements Serializable {

    private String id;
    private String text;
    private List<FloorChildBean> nodes;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<FloorChildBean> getNodes() {
        return nodes;
    }

    public static class FloorChildBean implements Serializable {

        private String id;
        private String text;
        private List<HouseChildBean> nodes;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<HouseChildBean> getNodes() {
            return nodes;
        }

        public static class HouseChildBean implements Serializable {

            private String id;
            private String text;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }
        }
    }
}
