/*
 * Models an exam paper as header fields (text, times, counts, score, two int flags) followed by a
 * list of SubjectDetail questions, each holding its options in a list of OptionDetail. All three
 * levels are Serializable, so the whole paper can be serialized as one object graph. The only
 * setters are for a question's choose and for an option's option, optionContent and answer, so
 * those are the only fields this class lets change after the object is filled.
 */
package com.yz.ccdemo.ovu.framework.model.knowledge;

import java.io.Serializable;
import java.util.List;

/**
 * An exam paper with its questions.
 */
public class QuestionModel implements Serializable {

    private String text;
    private String time;
    private String description;
    private String endTime;
    /**
     * Counts and scores are strings. Comparing totalCount "10" with correctCount "7" needs parsing
     * first, because as text "10" sorts before "7".
     */
    private String examNum;
    private String totalCount;
    private String correctCount;
    private String errorCount;
    private String totalScore;
    /**
     * isAttend and isEnd are int flags that read 0 when never filled.
     */
    private int isAttend;
    private int isEnd;
    /**
     * getSubjectDetail returns this list itself, not a copy, so edits made through it change the
     * paper.
     */
    private List<SubjectDetail> subjectDetail;

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamNum() {
        return examNum;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getErrorCount() {
        return errorCount;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public List<SubjectDetail> getSubjectDetail() {
        return subjectDetail;
    }

    /**
     * One question; answer and choose join several answers with separators.
     */
    public static class SubjectDetail implements Serializable {

        private String id;
        private String question;
        private String answer;
        /**
         * choose is the only writable question field. setChoose replaces the whole joined string,
         * so adding one pick means rebuilding the string.
         */
        private String choose;
        /**
         * images is a single string as well; splitting it into separate paths happens outside this
         * class.
         */
        private String images;
        /**
         * type and isRight are ints that default to 0; their codes are not defined in this class.
         */
        private int type;
        private int isRight;
        private List<OptionDetail> optionDetail;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }

        public String getImages() {
            return images;
        }

        public int getType() {
            return type;
        }

        public int getIsRight() {
            return isRight;
        }

        public List<OptionDetail> getOptionDetail() {
            return optionDetail;
        }

        /**
         * One option (or blank) of a question.
         */
        public static class OptionDetail implements Serializable {

            /**
             * option, optionContent and answer can be overwritten through setters, while
             * blankContent and type are read-only.
             */
            private String option;
            private String optionContent;
            private String answer;
            private String blankContent;
            private int type;

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getBlankContent() {
                return blankContent;
            }

            public int getType() {
                return type;
            }
        }
    }
}
