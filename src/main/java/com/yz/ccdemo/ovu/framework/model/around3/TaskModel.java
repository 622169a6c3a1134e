package com.yz.ccdemo.ovu.framework.model.around3;

import android.text.TextUtils;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable record of one task: id, description, item name, time, item id and address. It also
 * owns a class-wide mTasks list shared by every caller in the process. setmTasks replaces that
 * list's contents in place rather than swapping the list object.
 */
public class TaskModel implements Serializable {

    private String id;
    private String description1;
    private String itemName;
    private String insTime;
    private String insItemId;
    private String addr;
    /**
     * Public and static, so any code can read or change it directly; it is created once in the
     * static block and never reassigned here.
     */
    public static List<TaskModel> mTasks;

    static {
        mTasks = new ArrayList<TaskModel>();
    }

    public static void setmTasks(List<TaskModel> mTasks) {
        // Clears and refills the existing list, so references already held to mTasks see the new
        // contents. A null argument makes addAll throw after the list has already been cleared.
        TaskModel.mTasks.clear();
        TaskModel.mTasks.addAll(mTasks);
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getInsItemId() {
        return insItemId;
    }

    public void setInsItemId(String insItemId) {
        this.insItemId = insItemId;
    }

    public String getAddr() {
        // A missing or empty address, or the literal text "null", is replaced by "" and stored, so
        // the getter never hands back that placeholder text.
        if(StringUtils.isEmpty(addr)|| TextUtils.equals("null",addr)){
            addr = "";
        }
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads and writes the field named description1; the accessor names drop the 1.
     */
    public String getDescription() {
        return description1;
    }

    public void setDescription(String description1) {
        this.description1 = description1;
    }
}
