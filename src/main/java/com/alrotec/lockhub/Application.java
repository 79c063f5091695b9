/*
 * Equinox application entry point that exits quietly if the server endpoint address cannot be
 * bound, treating that as a second running instance. Otherwise it launches and awaits the lock
 * hub, initializes the session, and resolves the remote host and port when bonjour is enabled. It
 * then runs a realm initialization step that must set ready before the workbench starts. Stop
 * closes the workbench on the UI thread, shuts down the hub and then makes two native helper
 * calls.
 */
package com.alrotec.lockhub;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Application implements IApplication {
	final static Logger log = LoggerFactory.getLogger(Application.class);
	boolean ready = false;
  
    /**
     * Any IOException from binding the endpoint host and port counts as another instance holding
     * it. The probe socket is closed again in every case, so the address is released before start
     * continues.
     */
    private static boolean isAnotherInstanceRunning() {
    	boolean ret = false;
    	ServerSocket socket = null;
    	
		try {
			socket = new ServerSocket();
	    	socket.bind(new InetSocketAddress(
	    			ServerEndpoint.getInstance().getHost(), 
	    			ServerEndpoint.getInstance().getPort()));
		} catch (IOException e) {
			ret = true;
			log.error(e.toString());
		} finally {
			try {
				if(socket != null) {
					socket.close();
				}
			} catch (IOException e) {
				log.error(e.toString());
			}
		}
    	
    	return ret;
    }
	
	public Object start(IApplicationContext context) {
	  	log.info(String.format("Application start"));

	  	if(isAnotherInstanceRunning()) {
	  		log.warn("there is another instance running.");
	  		return IApplication.EXIT_OK;
	  	}

	  	// The hook is registered only after the single-instance check, so a duplicate instance
	  	// exits without installing it.
	  	Runtime.getRuntime().addShutdownHook(new ShutdownHook(this));
	  	
	  	// These failures are only logged, so start still goes on to create the display and run
	  	// initialization.
	  	try {
	  		LockHubHandler.launch();
	  		LockHubHandler.awaitReady();
	  		DoorLockSession.init();
		} catch (Exception e1) {
			log.error(e1.toString());
		}
		
        ApplicationWorkbenchAdvisor wa = new ApplicationWorkbenchAdvisor();
        
		Display display = PlatformUI.createDisplay();
		try {
			ClientConfig.getInstance().loadBranding(display);
			if(ClientConfig.getInstance().isUseBonjour()) {
				if(ClientConfig.getInstance().getRemoteService().length() != 0) {
					// The host and port returned by the native lookup replace the configured
					// remote endpoint.
					LockServerInfo info = ClientConfig.getJNIhelper().a(
								0, 
								ClientConfig.getInstance().getRemoteService(), 
								0);
					ClientConfig.getInstance().setRemoteHost(info.getIpAddress());
					ClientConfig.getInstance().setRemotePort(info.getPort());
				} else {
					// With bonjour enabled but no remote service named, the client targets
					// loopback on the local endpoint port.
					ClientConfig.getInstance().setRemoteHost("127.0.0.1");
					ClientConfig.getInstance().setRemotePort(ServerEndpoint.getInstance().getPort());
				}
			}
			
			// Reset before the runnable runs, so a stale true value cannot let the workbench start
			// after a failed initialization.
			ready = false;
			Realm.runWithDefault(SWTObservables.getRealm(display), new RealmRunnable(this, new DoorLockSession()));
			
			// the realm runnable sets ready only when initialization succeeded
			if(ready != true) {
				return IApplication.EXIT_OK;
			}

		    final int ret = PlatformUI.createAndRunWorkbench(display, wa);
		    if(ret == PlatformUI.RETURN_RESTART) {
		        return IApplication.EXIT_RESTART;
		    } else {
		        return IApplication.EXIT_OK;
		    }
		} finally {
			// Runs on every return path after the display exists, including the early exit when
			// initialization did not succeed.
			display.dispose();
		}		
		
	}

	public void stop() {
		log.info("enter Application stop");
		
	    if (PlatformUI.isWorkbenchRunning()) {
	        final IWorkbench workbench = PlatformUI.getWorkbench();
	        final Display display = workbench.getDisplay();
	        // syncExec blocks until the closer has run on the display's UI thread.
	        display.syncExec(new WorkbenchCloser(this, display, workbench));
	    }

	    // shut down the lock hub
	    try {
	    	LockHubHandler.requestShutdown();
	    	LockHubHandler.awaitExit();
		} catch (Exception e) {
			log.error(e.toString());
		}
	    // The native calls run even when shutting down the hub threw, since that exception is
	    // caught and logged above.
	    ClientConfig.getJNIhelper().c();
	    ClientConfig.getJNIhelper().b();
	    
	    log.info("leave Application stop");
	}
	
}
