/*
 * Bundle activator built on RulesActivator whose doStart and doStop hooks only print this class
 * when the bundle starts or stops.
 */
package org.ow2.jasmine.monitoring.tests.rules.osgi;

import org.osgi.framework.BundleContext;
import org.ow2.jasmine.rules.osgi.impl.RulesActivator;

public class RulesCreatorActivator extends RulesActivator {
    
    public void doStart(BundleContext context) throws Exception {
        System.out.println("Starting " + RulesCreatorActivator.class);
    }

    public void doStop(BundleContext context) throws Exception {
        System.out.println("Stopping " + RulesCreatorActivator.class);
    }
}
