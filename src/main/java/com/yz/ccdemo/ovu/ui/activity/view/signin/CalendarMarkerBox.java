/*
 * Keeps one DayMarker per date string, keyed by getDate, so status, color and selection outlive
 * the day objects that pages rebuild. CalendarPageView copies these records back onto its cells,
 * and the selection helpers here keep the stored flag in step with taps.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import java.util.HashMap;
import java.util.Map;

public class CalendarMarkerBox {
    //实际放入数据的集合
    public Map<String, DayMarker> markerMap = new HashMap<>();

    /**
     * 添加/更新目标时，尝试匹配已设定是否选中的已点击的目标
     */
    public void addMarker(DayMarker newDM) {
        // A marker replacing an existing date inherits that date's selected flag, so reloading
        // data keeps a tapped day selected.
        DayMarker oldDM = markerMap.get(newDM.getDate());
        if (oldDM != null) {//匹配是否是点击的目标
            newDM.setSelected(oldDM.isSelected());
        }
        markerMap.put(newDM.getDate(), newDM);
    }

    /**
     * 将指定目标设为选中(已点击)状态，并将此设置更新到box记录中
     */
    public void updateMarkerSelection(DayMarker dm, boolean selected) {
        dm.setSelected(selected);
        //更新box集合中的元素
        DayMarker dayMarker = markerMap.get(dm.getDate());
        // If the date already has a record, only that stored object is updated; dm itself is not
        // stored.
        if (dayMarker == null) {
            markerMap.put(dm.getDate(), dm);
        } else {
            dayMarker.setSelected(selected);
            markerMap.put(dayMarker.getDate(), dayMarker);
        }
    }

    /**
     * 清除所有的选中标记
     */
    public void clearAllMarkerSelection() {
        // Only the flags are reset; every entry stays in the map.
        for (Map.Entry<String, DayMarker> markerEntry : markerMap.entrySet()) {
            markerEntry.getValue().setSelected(false);
        }
    }

    public DayMarker getMarker(DayMarker dayMarker) {
        return markerMap.get(dayMarker.getDate());
    }

    public boolean containsMarker(DayMarker dayMarker) {
        return markerMap.containsKey(dayMarker.getDate());
    }

    public Map<String, DayMarker> getMarkerMap() {
        return markerMap;
    }

    public void setMarkerMap(Map<String, DayMarker> markerMap) {
        this.markerMap = markerMap;
    }

    private DayMarker dayItem;


    public DayMarker getDayItem() {
        return dayItem;
    }

    public void setDayItem(DayMarker dayItem) {
        this.dayItem = dayItem;
    }
}
