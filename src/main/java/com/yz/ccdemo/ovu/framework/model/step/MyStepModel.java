/*
 * Serializable record of one user's step-ranking entry: a step count, ranks within group,
 * department and project, an overall rank, like state and like count, plus profile fields. Several
 * getters replace an empty value with a default and store that default back into the field, so
 * reading the object changes its state. The step and rank strings default to "0", while
 * department, project and position default to "". Name, avatar, date and userid are returned
 * exactly as set and may be null.
 */
package com.yz.ccdemo.ovu.framework.model.step;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;

public class MyStepModel implements Serializable {

    private String avatar;
    private String groupRankno;
    private String date;
    private String departmentRankno;
    private String steps;
    private String name;
    private String projectRankno;
    private int rankno;
    private String position;
    private String department;
    private String project;
    //是否点赞 0未点赞 1点赞
    private int iszan;
    private String userid;
    //点赞数
    private int zan;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public String getGroupRankno() {
        // Example: with groupRankno null, the first call stores "0" and returns it, and later
        // calls return that stored "0" until setGroupRankno replaces it.
        if(StringUtils.isEmpty(groupRankno)){
            groupRankno = "0";
        }
        return groupRankno;
    }

    public void setGroupRankno(String groupRankno) {
        this.groupRankno = groupRankno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartmentRankno() {
        if(StringUtils.isEmpty(departmentRankno)){
            departmentRankno = "0";
        }
        return departmentRankno;
    }

    public void setDepartmentRankno(String departmentRankno) {
        this.departmentRankno = departmentRankno;
    }

    public String getSteps() {
        // Steps are kept as a string, so a caller that needs a number must parse the result; the
        // "0" default keeps that parsing from receiving an empty value.
        if(StringUtils.isEmpty(steps)){
            steps = "0";
        }
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getProjectRankno() {
        if(StringUtils.isEmpty(projectRankno)){
            projectRankno = "0";
        }
        return projectRankno;
    }

    public void setProjectRankno(String projectRankno) {
        this.projectRankno = projectRankno;
    }

    public int getRankno() {
        return rankno;
    }

    public void setRankno(int rankno) {
        this.rankno = rankno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        // Unlike the rank getters, an empty department becomes "" rather than "0".
        if(StringUtils.isEmpty(department)){
            department = "";
        }
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getProject() {
        if(StringUtils.isEmpty(project)){
            project = "";
        }
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosition() {
        if(StringUtils.isEmpty(position)){
            position = "";
        }
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
