/*
 * Plain data holder for one history entry: an id, answer text, a time value and three Boolean
 * flags, set through the full constructor or the setters. Every field is a wrapper type, so each
 * one stays null after the no-argument constructor until it is set, and callers that unbox them
 * must allow for that.
 */
package com.valsazo.robot.bean;

public class HomeHistoryBean {

    Long id;
    String answer;
    Long time;
    Boolean isMe;
    Boolean isEnd;
    Boolean isNo;

    public HomeHistoryBean(Long id, String answer, Long time, Boolean isMe, Boolean isEnd, Boolean isNo) {
        this.id = id;
        this.answer = answer;
        this.time = time;
        this.isMe = isMe;
        this.isEnd = isEnd;
        this.isNo = isNo;
    }

    public HomeHistoryBean() {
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

    public Boolean getIsMe() {
        return isMe;
    }

    public void setIsMe(Boolean isMe) {
        this.isMe = isMe;
    }

    public Boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(Boolean isEnd) {
        this.isEnd = isEnd;
    }

    public Boolean getIsNo() {
        return isNo;
    }

    public void setIsNo(Boolean no) {
        isNo = no;
    }
}
