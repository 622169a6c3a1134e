/*
 * Holds one platform entry as a mutable bean: string fields for links, text and ids, an int
 * drawable, and a list of Modules. The camelCase fields are reached through snake_case accessors
 * such as getLogin_url, so bean-style introspection sees property names like login_url and
 * app_res. Apart from the lazily created module list, each accessor only reads or writes its
 * field.
 */
package com.yz.ccdemo.ovu.framework.model.plat;

import com.yz.ccdemo.ovu.framework.model.Modules;

import java.util.ArrayList;
import java.util.List;

public class PlatModel {

    private String id;
    private String name;
    private String logoUrl;
    private String mainUrl;
    private String loginUrl;
    private String comment;
    private String createTime;
    private String appResIds;
    private String isGroup;

    /**
     * Primitive, so it reads 0 until setDrawable is called.
     */
    private int drawable;

    private List<Modules> appModules;

    /**
     * Never returns null: a null field is replaced by a new empty ArrayList, which is kept, so
     * later calls and any additions made through the returned reference share that list.
     */
    public List<Modules> getApp_res() {
        if (appModules == null) {
            appModules = new ArrayList<>();
        }
        return appModules;
    }

    /**
     * Stores the given reference without copying; null is accepted, and the next getApp_res then
     * creates a fresh empty list.
     */
    public void setApp_res(List<Modules> appModules) {
        this.appModules = appModules;
    }

    public String getApp_res_ids() {
        return appResIds;
    }

    public void setApp_res_ids(String appResIds) {
        this.appResIds = appResIds;
    }

    public String getLogin_url() {
        return loginUrl;
    }

    public void setLogin_url(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getCreate_time() {
        return createTime;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public String getLogo_url() {
        return logoUrl;
    }

    public void setLogo_url(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMain_url() {
        return mainUrl;
    }

    public void setMain_url(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getIs_group() {
        return isGroup;
    }

    public void setIs_group(String isGroup) {
        this.isGroup = isGroup;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
