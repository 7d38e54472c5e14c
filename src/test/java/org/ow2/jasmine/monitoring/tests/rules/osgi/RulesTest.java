/*
 * Checks an activator subclass's console output, notification actions writing rows to an in-memory
 * H2 database, and an action posting a message to a Mule VM queue.
 */
package org.ow2.jasmine.monitoring.tests.rules.osgi;

import static org.junit.Assert.*;

import java.io.*;
import java.sql.*;

import org.junit.Test;
import org.mule.extras.client.MuleClient;
import org.mule.providers.vm.VMConnector;
import org.ow2.jasmine.event.beans.JasmineEventEB;

public class RulesTest {

	@Test
	public void activatorPrintsStartAndStop() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		org.osgi.framework.BundleActivator activator = new RulesCreatorActivator();
		activator.start(null);
		activator.stop(null);
		// Expects exactly two lines, each naming the activator's class as Class.toString prints
		// it, ended by the platform line separator from %n.
		assertEquals(String.format("Starting %1$s%nStopping %1$s%n", activator.getClass()), printed.toString());
	}

	@Test
	public void actionsSaveRowsButNotANullValue() throws Exception {
		// Points dispatcher writes at a named in-memory H2 database. The connection opened next
		// keeps that database alive between the dispatcher's own connections, because H2 drops a
		// memory database when its last connection closes.
		System.setProperty("rules.db.url", "jdbc:h2:mem:rules");
		Statement database = DriverManager.getConnection("jdbc:h2:mem:rules").createStatement();
		JasmineEventEB event = new JasmineEventEB("cpu", 42, "d", "s", new Timestamp(0));
		NotificationSender.sendNotificationActionTest2(event);
		NotificationSender.sendNotificationActionTest4(event);
		// An event with a null value must fail with NullPointerException, and the final assertion
		// confirms that it added no row.
		assertThrows(NullPointerException.class, () -> NotificationSender.sendNotificationActionTest1(new JasmineEventEB("", null, "", "", null)));
		ResultSet rows = database.executeQuery("SELECT LISTAGG(id || level || details) FROM notification");
		rows.next();
		String details = "value=42;domain=d;server=s;timestamp=" + new Timestamp(0) + ";";
		// LISTAGG joins rows with commas, so this expects id, level and details for action 2
		// (Info), then action 4 (Error).
		assertEquals("2Info" + details + ",4Error" + details, rows.getString(1));
	}

	@Test
	public void action3SendsEventToDispatcher() throws Exception {
		MuleClient client = new MuleClient();
		VMConnector connector = new VMConnector();
		// Queueing holds the message so receive can still get it after the action has already sent
		// it.
		connector.setQueueEvents(true);
		client.getManager().registerConnector(connector);
		NotificationSender.sendNotificationActionTest3(null);
		// Waits up to 5000 ms and checks only the payload's prefix.
		assertTrue(client.receive("vm://JProbe_dispatcher", 5000).getPayloadAsString().startsWith("jprobe_values_v1"));
	}
}
