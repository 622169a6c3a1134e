/*
 * Pairs one page of ResultListModel rows with totalCount, which is a string and must be parsed
 * before comparing it with the loaded count.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inspection results.
 */
public class AroundResultModel implements Serializable {

    private List<ResultListModel> data;
    private String totalCount;

    public List<ResultListModel> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
