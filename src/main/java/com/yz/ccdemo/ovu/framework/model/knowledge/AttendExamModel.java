/*
 * Wraps a list of ExamRecord entries. Each entry gives an exam's ids, title text, times, score
 * texts and two int flags, all read-only here.
 */
package com.yz.ccdemo.ovu.framework.model.knowledge;

import java.io.Serializable;
import java.util.List;

/**
 * A list of exams.
 */
public class AttendExamModel implements Serializable {

    private List<ExamRecord> data;

    public List<ExamRecord> getData() {
        return data;
    }

    /**
     * ExamRecord is Serializable like its parent, which Java serialization needs for the elements
     * of data.
     */
    public static class ExamRecord implements Serializable {

        private String id;
        private String paperId;
        private String text;
        private String time;
        /**
         * Scores are held as strings, so a score of 90 is the text "90" and must be parsed before
         * any arithmetic.
         */
        private String totalScore;
        private String scoreContent;
        private String endTime;
        /**
         * status and isAttend are ints that read 0 when unfilled; this class attaches no meaning
         * to their codes.
         */
        private int status;
        private int isAttend;

        public String getId() {
            return id;
        }

        public String getPaperId() {
            return paperId;
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getScoreContent() {
            return scoreContent;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public int getIsAttend() {
            return isAttend;
        }
    }
}
