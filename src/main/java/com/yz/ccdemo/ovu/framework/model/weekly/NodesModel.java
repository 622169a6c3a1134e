/*
 * A department tree node: a text, child nodes of its own type and its own persons, so listing
 * everyone means recursing through nodes and reading persons at each level.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;
import java.util.List;

/**
 * A department node with its sub-departments and persons.
 */
public class NodesModel implements Serializable {

    private String text;
    private List<NodesModel> nodes;
    private List<PersonsModel> persons;

    public String getText() {
        return text;
    }

    public List<NodesModel> getNodes() {
        return nodes;
    }

    public List<PersonsModel> getPersons() {
        return persons;
    }
}
