/*
 * Holds one probe reading: the probe name, a value of any type, the domain and server it came
 * from, and its timestamp. Fields are set only by the constructor and read through getters.
 */
package org.ow2.jasmine.event.beans;

import java.util.Date;

public class JasmineEventEB {

	private String probe, domain, server;
	private Object value;
	private Date timestamp;

	/**
	 * Arguments are stored as given, with no null checks.
	 */
	public JasmineEventEB(String probe, Object value, String domain, String server, Date timestamp) {
		this.probe = probe;
		this.value = value;
		this.domain = domain;
		this.server = server;
		this.timestamp = timestamp;
	}

	public String getProbe() {
		return probe;
	}

	public Object getValue() {
		return value;
	}

	public String getDomain() {
		return domain;
	}

	public String getServer() {
		return server;
	}

	public Date getTimestamp() {
		return timestamp;
	}
}
