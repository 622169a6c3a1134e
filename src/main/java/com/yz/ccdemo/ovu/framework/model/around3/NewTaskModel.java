package com.yz.ccdemo.ovu.framework.model.around3;

import android.text.TextUtils;
import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An inspection item of a point; a static list shares the current set between screens.
 */
public class NewTaskModel implements Serializable {

    private String id;
    private String description;
    private String itemName;
    private String insTime;
    private String insItemId;
    private String addr;
    public static List<NewTaskModel> mTasks = new ArrayList<NewTaskModel>();

    public String getDescription() {
        return description;
    }

    public String getItemName() {
        return itemName;
    }

    public String getInsItemId() {
        return insItemId;
    }

    /**
     * A null, empty or "null" address reads as "".
     */
    public String getAddr() {
        // Also rewrites the field, so later reads see "" as well; for example, a stored "null"
        // becomes "".
        if (StringUtils.isEmpty(addr) || TextUtils.equals("null", addr)) {
            addr = "";
        }
        return addr;
    }

    public static void setmTasks(List<NewTaskModel> mTasks) {
        // The shared list is refilled in place, so references held elsewhere see the new set. The
        // argument must be non-null and must not be mTasks itself, which clear() would empty
        // first.
        NewTaskModel.mTasks.clear();
        NewTaskModel.mTasks.addAll(mTasks);
    }
}
