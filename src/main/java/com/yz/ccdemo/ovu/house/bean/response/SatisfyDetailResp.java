/*
 * Plain data holder for two string fields, spvote and anwser, each read and written through its
 * own getter and setter.
 */
package com.yz.ccdemo.ovu.house.bean.response;

public class SatisfyDetailResp {


    private String spvote;
    private String anwser;

    public String getSpvote() {
        return spvote;
    }

    public void setSpvote(String spvote) {
        this.spvote = spvote;
    }

    public String getAnwser() {
        return anwser;
    }

    public void setAnwser(String anwser) {
        this.anwser = anwser;
    }
}
