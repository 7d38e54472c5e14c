/*
 * OSGi bundle activator that forwards the framework's start and stop callbacks to the subclass
 * hooks, passing the context through unchanged.
 */
package org.ow2.jasmine.rules.osgi.impl;

import org.osgi.framework.*;

public abstract class RulesActivator implements BundleActivator {

	public void start(BundleContext context) throws Exception {
		doStart(context);
	}

	public void stop(BundleContext context) throws Exception {
		doStop(context);
	}

	public abstract void doStart(BundleContext context) throws Exception;

	public abstract void doStop(BundleContext context) throws Exception;
}
