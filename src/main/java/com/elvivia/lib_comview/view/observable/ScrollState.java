package com.elvivia.lib_comview.view.observable;

/**
 * 一次拖动结束时的滚动方向：STOP 未滚动，UP 内容上移（向下翻看），DOWN 内容下移（回到顶部方向）
 */
public enum ScrollState {
    /**
     * UP follows positive dy, DOWN negative dy.
     */
    STOP, UP, DOWN
}
