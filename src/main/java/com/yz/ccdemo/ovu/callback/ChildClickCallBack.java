/*
 * Callback for a grouped list whose rows report photo, step, text and selection actions, each
 * tagged with its group and child position.
 */
package com.yz.ccdemo.ovu.callback;

import android.widget.EditText;
import android.widget.ImageView;

public interface ChildClickCallBack {
    void addPhoto(int groupPosition, int childPosition, ImageView view);
    void updatePhoto(int groupPosition, int childPosition, ImageView view);
    /**
     * An overload of updatePhoto that also passes a status string with the tapped image.
     */
    void updatePhoto(int groupPosition, int childPosition, ImageView view, String status);

    void saveStep(int groupPosition, int childPosition, String stepName, String status);

    void saveText(int groupPosition, int childPosition, String stepName, EditText phaseEdit);


    void saveSelectItems(int groupPosition, int childPosition, String title);
}
