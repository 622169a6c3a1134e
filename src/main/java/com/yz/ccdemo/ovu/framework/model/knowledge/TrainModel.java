/*
 * Wraps a list of Train entries, each with an id, a title and a document path, all read-only.
 */
package com.yz.ccdemo.ovu.framework.model.knowledge;

import java.io.Serializable;
import java.util.List;

/**
 * A list of trainings.
 */
public class TrainModel implements Serializable {

    private List<Train> data;

    public List<Train> getData() {
        return data;
    }

    /**
     * Train is Serializable so that the list in data can be serialized along with its parent.
     */
    public static class Train implements Serializable {

        private String id;
        private String title;
        private String docPath;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDocPath() {
            return docPath;
        }
    }
}
