/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package com.valsazo.robot.bean;

public interface NoProguard {

}
