/*
 * Groups work tasks and the parts they use. The outer object holds one task, a list of tasks, a
 * list of parts and a remark; each task holds a list of steps. Each step can carry a
 * StepInfoAnswer object, from the local model package, next to its own fields. Everything is plain
 * get/set state, so other code builds and reads the tree, and every nested list stays null until
 * it is set.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import com.yz.ccdemo.ovu.framework.model.local.StepInfoAnswer;

import java.io.Serializable;
import java.util.List;

public class TaskList implements Serializable {

    /**
     * A single task held apart from taskList. Nothing links the two, so this TaskListBean may or
     * may not also appear in the list.
     */
    private TaskListBean task;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;
    public void setTask(TaskListBean task) {
        this.task = task;
    }

    public TaskListBean getTask() {
        return task;
    }

    /**
     * Both lists stay null until their setters run. The getters return the stored reference, so
     * edits to a returned list change this object.
     */
    private List<PartsListBean> partsList;
    private List<TaskListBean> taskList;

    public List<PartsListBean> getPartsList() {
        return partsList;
    }

    public void setPartsList(List<PartsListBean> partsList) {
        this.partsList = partsList;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * One part line: its id, a quantity, a position text and a name.
     */
    public static class PartsListBean implements Serializable{

        /**
         * Long rather than long, so the id can be null when absent. Unboxing a null id into a long
         * throws NullPointerException.
         */
        private Long partsId;
        /**
         * An int quantity that defaults to 0 when never set.
         */
        private int amount;
        private String position;
        private String partsName;

        public Long getPartsId() {
            return partsId;
        }

        public void setPartsId(Long partsId) {
            this.partsId = partsId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }
    }

    /**
     * One work task: string ids, descriptions, an open flag and its list of steps.
     */
    public static class TaskListBean implements Serializable{

        private String WORKTASK_NAME;
        private String WORKTASK_ID;
        private String WORKUNIT_ID;
        private String DESCRIPTION_ID;
        private String DESCRIPTION;
        private String TASK_DESCRIPTION;
        private String WORKTASKNEW_ID;
        /**
         * Null until setStepChild runs. The list order is kept as given, and nothing here sorts it
         * by the steps' SORT values.
         */
        private List<StepChildBean> stepChild;

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * Starts false and changes only through setOpen. Under JavaBeans naming, isOpen and
         * setOpen form a boolean property called open.
         */
        private boolean isOpen = false;

        public String getWORKTASKNEW_ID() {
            return WORKTASKNEW_ID;
        }

        public void setWORKTASKNEW_ID(String WORKTASKNEW_ID) {
            this.WORKTASKNEW_ID = WORKTASKNEW_ID;
        }

        public String getTASK_DESCRIPTION() {
            return TASK_DESCRIPTION;
        }

        public void setTASK_DESCRIPTION(String TASK_DESCRIPTION) {
            this.TASK_DESCRIPTION = TASK_DESCRIPTION;
        }

        public String getWORKTASK_NAME() {
            return WORKTASK_NAME;
        }

        public void setWORKTASK_NAME(String WORKTASK_NAME) {
            this.WORKTASK_NAME = WORKTASK_NAME;
        }

        public String getWORKTASK_ID() {
            return WORKTASK_ID;
        }

        public void setWORKTASK_ID(String WORKTASK_ID) {
            this.WORKTASK_ID = WORKTASK_ID;
        }

        public String getWORKUNIT_ID() {
            return WORKUNIT_ID;
        }

        public void setWORKUNIT_ID(String WORKUNIT_ID) {
            this.WORKUNIT_ID = WORKUNIT_ID;
        }

        public String getDESCRIPTION_ID() {
            return DESCRIPTION_ID;
        }

        public void setDESCRIPTION_ID(String DESCRIPTION_ID) {
            this.DESCRIPTION_ID = DESCRIPTION_ID;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public List<StepChildBean> getStepChild() {
            return stepChild;
        }

        public void setStepChild(List<StepChildBean> stepChild) {
            this.stepChild = stepChild;
        }

        /**
         * One step of a task, with its ordering value, ids, name, description, operation type,
         * options and an attached answer object.
         */
        public static class StepChildBean implements Serializable{

            /**
             * SORT is an int that defaults to 0, so steps that are never given a value all share 0
             * and cannot be ordered by it.
             */
            private int SORT;
            private String WORKTASK_ID;
            private String WORKSTEP_NAME;
            private String DESCRIPTION;
            private String WORKSTEP_ID;
            private String OPERATION_TYPE;
            /**
             * OPTIONS_LIST is a single string, so any options inside it must be split or parsed by
             * the caller. OPERATION_TYPE is likewise plain text.
             */
            private String OPTIONS_LIST;

            /**
             * Holds a StepInfoAnswer next to the step's own fields and stays null until
             * setStepInfoAnswer is called.
             */
            private StepInfoAnswer stepInfoAnswer;

            /**
             * These accessors sit before the WORKTASKNEW_ID field they use. The step keeps its own
             * WORKTASKNEW_ID and WORKTASK_ID, separate from the same-named fields on its enclosing
             * task, and nothing here keeps the two in step.
             */
            public String getWORKTASKNEW_ID() {
                return WORKTASKNEW_ID;
            }

            public void setWORKTASKNEW_ID(String WORKTASKNEW_ID) {
                this.WORKTASKNEW_ID = WORKTASKNEW_ID;
            }

            private String WORKTASKNEW_ID;

            public StepInfoAnswer getStepInfoAnswer() {
                return stepInfoAnswer;
            }

            public void setStepInfoAnswer(StepInfoAnswer stepInfoAnswer) {
                this.stepInfoAnswer = stepInfoAnswer;
            }

            public String getWORKTASK_ID() {
                return WORKTASK_ID;
            }

            public void setWORKTASK_ID(String WORKTASK_ID) {
                this.WORKTASK_ID = WORKTASK_ID;
            }

            public int getSORT() {
                return SORT;
            }

            public void setSORT(int SORT) {
                this.SORT = SORT;
            }

            public String getWORKSTEP_NAME() {
                return WORKSTEP_NAME;
            }

            public void setWORKSTEP_NAME(String WORKSTEP_NAME) {
                this.WORKSTEP_NAME = WORKSTEP_NAME;
            }

            public String getDESCRIPTION() {
                return DESCRIPTION;
            }

            public void setDESCRIPTION(String DESCRIPTION) {
                this.DESCRIPTION = DESCRIPTION;
            }

            public String getOPERATION_TYPE() {
                return OPERATION_TYPE;
            }

            public void setOPERATION_TYPE(String OPERATION_TYPE) {
                this.OPERATION_TYPE = OPERATION_TYPE;
            }

            public String getOPTIONS_LIST() {
                return OPTIONS_LIST;
            }

            public void setOPTIONS_LIST(String OPTIONS_LIST) {
                this.OPTIONS_LIST = OPTIONS_LIST;
            }

            public String getWORKSTEP_ID() {
                return WORKSTEP_ID;
            }

            public void setWORKSTEP_ID(String WORKSTEP_ID) {
                this.WORKSTEP_ID = WORKSTEP_ID;
            }
        }
    }
}
