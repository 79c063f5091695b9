package com.alrotec.lockhub;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;

/**
 * Closes the workbench from the display thread when the application is asked to stop.
 */
class WorkbenchCloser implements Runnable {
    private final Display display;
    private final IWorkbench workbench;

    WorkbenchCloser(Application app, Display display, IWorkbench workbench) {
        this.display = display;
        this.workbench = workbench;
    }

    /**
     * Meant to run on the display thread. When the display is already disposed, the workbench is
     * left alone.
     */
    @Override
    public void run() {
        if (!display.isDisposed()) {
            workbench.close();
        }
    }
}
