/*
 * Holds a value and colour for one chart slice, set once in the constructor with no setters. The
 * chart reads only value and colour.
 */
package com.elvivia.lib_comview.view.selview;

/**
 * 饼图的一块：名称、数值、颜色
 */
public class PieDataEntity {

    private String name;
    private float value;
    private int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
