/*
 * Carries one entry of an order's processing history: title, content, time, person, an int status,
 * pictures, an evaluation text and score, and the linked TaskModel. Several getters put a default
 * in place of an empty stored value and write that default back into the field, so a read can
 * change the object's state.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderProHistoryModel implements Serializable {
    private String title;
    private String content;
    private String time;
    private String person_name;
    private int unit_status;
    private List<String> pictures;
    private String EVALUATE_TEXT;
    private int EVALUATE_SCORE;
    private TaskModel task;

    public TaskModel getTask() {
        return task;
    }

    public void setTask(TaskModel task) {
        this.task = task;
    }

    public String getEVALUATE_TEXT() {
        return EVALUATE_TEXT;
    }

    public void setEVALUATE_TEXT(String EVALUATE_TEXT) {
        this.EVALUATE_TEXT = EVALUATE_TEXT;
    }

    public int getEVALUATE_SCORE() {
        return EVALUATE_SCORE;
    }

    public void setEVALUATE_SCORE(int EVALUATE_SCORE) {
        this.EVALUATE_SCORE = EVALUATE_SCORE;
    }

    public String getContent() {
        // When StringUtils.isEmpty reports the content empty, the field is overwritten with a
        // fixed placeholder text, so later reads and serialization see that text instead of the
        // original value.
        if (StringUtils.isEmpty(content)) {
            content = "暂无";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnit_status() {
        return unit_status;
    }

    public void setUnit_status(int unit_status) {
        this.unit_status = unit_status;
    }

    public String getPerson_name() {
        if (StringUtils.isEmpty(person_name)) {
            person_name = "暂无";
        }
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getTime() {
        // When StringUtils.isEmpty reports the time empty, the field is replaced with "" and
        // stored; unlike content and person_name, no placeholder text is used here.
        if (StringUtils.isEmpty(time)) {
            time = "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * On first read with no list set, an empty list is created and stored; the field itself is
     * returned, so items a caller adds stay in this object.
     */
    public List<String> getPictures() {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

}
