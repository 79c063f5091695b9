/*
 * Bundle activator that keeps the running plugin instance in a static field and, on start, copies
 * the bundle's name and version headers into the shared client configuration. It can also override
 * the JVM default time zone from that configuration. Stop clears the static instance.
 */
package com.alrotec.lockhub;

import java.util.TimeZone;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Activator extends AbstractUIPlugin {

  private static final Logger log = LoggerFactory.getLogger(Activator.class);

  public static final String PLUGIN_ID = "com.alrotec.lockhub"; //$NON-NLS-1$
  private static Activator plugin;

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // The instance must be stored first, because the next two lines read the bundle headers
    // through it.
    plugin = this;
    ClientConfig.getInstance().setBundleName(plugin.getBundle().getHeaders().get("Bundle-Name"));
    ClientConfig.getInstance().setBundleVersion(plugin.getBundle().getHeaders().get("Bundle-Version"));
    log.info(String.format("activator start (%s)", ClientConfig.getInstance().getBundleVersion()));

    // The override runs only when the configured zone string is non-empty. Both the system
    // property and the TimeZone default are set.
    if (ClientConfig.getInstance().getTZ().length() > 0) {
      System.setProperty("user.timezone", ClientConfig.getInstance().getTZ());
      TimeZone.setDefault(TimeZone.getTimeZone(ClientConfig.getInstance().getTZ()));
      log.info(String.format("force reset TimeZone to %s", ClientConfig.getInstance().getTZ()));
    }
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The field is cleared before the superclass stops, so getDefault returns null from this point
    // on.
    plugin = null;
    super.stop(context);
  }

  public static Activator getDefault() {
    return plugin;
  }

  public static ImageDescriptor getImageDescriptor(String path) {
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }
}
