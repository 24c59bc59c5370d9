package com.valsazo.robot.bean;

/**
 * One assistant chat message, kept per assistant type. All fields are boxed and may be null.
 */
public class AssistantHistoryBean {

    Long id;
    Boolean isMe;
    String answer;
    Long time;
    Integer type;

    /**
     * The argument order is id, isMe, answer, time, type. readEntity passes cursor columns 0 to 4
     * in this order, so both must change together.
     */
    public AssistantHistoryBean(Long id, Boolean isMe, String answer, Long time, Integer type) {
        this.id = id;
        this.isMe = isMe;
        this.answer = answer;
        this.time = time;
        this.type = type;
    }

    public AssistantHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsMe() {
        return isMe;
    }

    public void setIsMe(Boolean isMe) {
        this.isMe = isMe;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
