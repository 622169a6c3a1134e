package com.elvivia.lib_comview.calendar.models;

/**
 * 日历格子在月 / 周视图切换时的过渡处理
 */
public abstract class AbstractViewHolder {

    /**
     * @param fraction 过渡进度，0 到 1
     */
    protected abstract void onAnimate(float fraction);

    /**
     * 过渡结束
     *
     * @param willUpdate 之后是否会重新生成布局
     */
    public abstract void onFinish(boolean willUpdate);
}
