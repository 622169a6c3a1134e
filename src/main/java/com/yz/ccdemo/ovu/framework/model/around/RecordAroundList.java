/*
 * Keeps one static list of LookModel entries shared by all code in the process.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：实时采集巡更数据
 */

public class RecordAroundList {

    public static List<LookModel> mSaveLooks = new ArrayList<>();

}
