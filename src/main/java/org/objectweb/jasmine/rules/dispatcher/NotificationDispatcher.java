/*
 * Stores a rule notification as one row in a JDBC database, creating the notification table on
 * first use. The action argument has a single value and is not read when writing.
 */
package org.objectweb.jasmine.rules.dispatcher;

import java.sql.*;

import org.ow2.jasmine.event.beans.JasmineEventNotification;

public class NotificationDispatcher {

	public enum EventAction { SAVE_IN_DATABASE }

	public static void dispatchEvent(EventAction action, JasmineEventNotification notification) throws Exception {
		// The URL comes from the rules.db.url system property, defaulting to a file-based H2
		// database in the working directory. Each call opens its own connection and closes it when
		// done.
		try (Connection connection = DriverManager.getConnection(System.getProperty("rules.db.url", "jdbc:h2:./notifications"))) {
			// IF NOT EXISTS lets repeated calls succeed. No column is a key, so the same id can be
			// stored twice.
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS notification (id VARCHAR, message VARCHAR, level VARCHAR, date TIMESTAMP, rule VARCHAR, status BOOLEAN, details VARCHAR)");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO notification VALUES (?, ?, ?, ?, ?, ?, ?)");
			// The INSERT names no columns, so this array must follow the table's column order.
			// JDBC parameters start at 1, hence i + 1.
			Object[] values = { notification.getId(), notification.getMessage(), notification.getLevel(), notification.getDate(),
					notification.getRule(), notification.isStatus(), notification.getDetails() };
			for (int i = 0; i < values.length; i++) {
				insert.setObject(i + 1, values[i]);
			}
			insert.executeUpdate();
		}
	}
}
