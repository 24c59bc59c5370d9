package com.valsazo.robot.bean;

import java.io.Serializable;

/**
 * One generated essay. isSelect is the manage mode's selection on screen and is not stored.
 */
public class EssayBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized essays readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    Long id;
    String answer;
    Long time;
    String title;
    /**
     * This field is a primitive and has no column, so every essay loaded from the database starts
     * with it false.
     */
    boolean isSelect;

    /**
     * The parameter order is id, answer, time, title, matching EssayBeanDao columns 0 to 3.
     */
    public EssayBean(Long id, String answer, Long time, String title) {
        this.id = id;
        this.answer = answer;
        this.time = time;
        this.title = title;
    }

    public EssayBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
