/*
 * Mutable bean describing a notification raised by a rule. It is filled through setters and
 * addDetail, then read field by field when it is stored.
 */
package org.ow2.jasmine.event.beans;

import java.util.Date;

public class JasmineEventNotification {

	/**
	 * Only details starts as an empty string; id, message, level and rule start as null.
	 */
	private String id, message, level, rule, details = "";
	private Date date;
	private boolean status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getDetails() {
		return details;
	}

	/**
	 * Appends name=value; pairs, so (a,1) then (b,2) give "a=1;b=2;". Duplicate names are kept,
	 * and null arguments are appended as the text null.
	 */
	public void addDetail(String name, String value) {
		details += name + "=" + value + ";";
	}
}
