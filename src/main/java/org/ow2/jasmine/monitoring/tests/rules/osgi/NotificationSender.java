/*
 * Provides static rule actions that either turn an incoming event into a notification saved
 * through the notification dispatcher, or push a fixed probe record back into the in-VM dispatcher
 * endpoint so that another rule can handle it. Tests 1, 2 and 4 share sendNotification and differ
 * only in the ID they pass, and the ID decides the level.
 */
package org.ow2.jasmine.monitoring.tests.rules.osgi;

import java.util.Date;

import org.mule.extras.client.MuleClient;
import org.objectweb.jasmine.rules.dispatcher.NotificationDispatcher;
import org.ow2.jasmine.event.beans.JasmineEventEB;
import org.ow2.jasmine.event.beans.JasmineEventNotification;

public class NotificationSender {

	/**
	 * A format header line, a column header line and one data row, all separated by semicolons,
	 * sent verbatim by test 3.
	 */
	private static final String EVENT = 
		"jprobe_values_v1\n" +
		"date;time;sname;server;domain;mbean;;Item\n" +
		"2009/09/09 09:09:09;" +
		"1252480149410;" +
		"service:jmx:rmi:///jndi/rmi://localhost:1099/jrmpconnector_jonas_sample;" +
		"sampleServer;myDomain;droolsEvent;;myValueSentByDrools";
	
	private static final String EVENT_DISPATCHER = "vm://JProbe_dispatcher";
	
	public static void sendNotificationActionTest1(JasmineEventEB event){	
		System.out.println("Sending a notification with notification ID 1. It shouldn't be called !!!!!!!!!!!!!!");
		sendNotification(event, 1);
	}
	
	/**
	 * Copies the probe into the message and the value, domain, server and timestamp into details.
	 * A null value or timestamp throws a NullPointerException before dispatch, while dispatch
	 * failures are only printed, so the caller carries on.
	 */
	private static void sendNotification(JasmineEventEB event, int notificationID) {
		JasmineEventNotification notification = new JasmineEventNotification();
		notification.setId(Integer.toString(notificationID));
		notification.setMessage(event.getProbe());
		// Example: test 4 passes 4, giving "Error", while tests 1 and 2 get "Info".
		if (notificationID == 4) {
			notification.setLevel("Error");
		} else {
			notification.setLevel("Info");
		}
		notification.setDate(new Date());
		notification.setRule("test-rule");
		notification.setStatus(false);
		notification.addDetail("value", event.getValue().toString());
		notification.addDetail("domain", event.getDomain());
		notification.addDetail("server", event.getServer());
		notification.addDetail("timestamp", event.getTimestamp().toString());		
		try {
			NotificationDispatcher.dispatchEvent(NotificationDispatcher.EventAction.SAVE_IN_DATABASE, notification);
			System.out.println("Notification '" + notification + "' was sent to the");
		} catch (Exception exception){
			exception.printStackTrace();
		}	
	}

	public static void sendNotificationActionTest2(JasmineEventEB event){	
		System.out.println("Sending a notification with notification ID 2");
		sendNotification(event, 2);		
	}
	
	public static void sendNotificationActionTest3(JasmineEventEB event){
		System.out.println("Sending an event that should come back and handled by another rule");
		try {
			MuleClient muleClient = new MuleClient();
			// Unlike sendNotification, a failure here is rethrown to the calling rule as a
			// RuntimeException.
			muleClient.dispatch(EVENT_DISPATCHER, EVENT, null);
		} catch (Exception e) {
			throw new RuntimeException("Unable to send new event", e);
		}
	}
	
	public static void sendNotificationActionTest4(JasmineEventEB event){	
		System.out.println("Sending a notification with notification ID 4");
		sendNotification(event, 4);
	}
}
