/*
 * Sets up the workbench window of the client: saving and restoring of the workbench layout is off,
 * each window gets its size, status line, perspective bar and title, and the first window opens in
 * the perspective that ClientConfig names.
 */
package com.alrotec.lockhub;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    @Override
    public void initialize(IWorkbenchConfigurer configurer) {
        // With this off, the workbench does not save or restore its layout between runs, so the
        // size and perspective set below apply on every start.
        configurer.setSaveAndRestore(false);
    }

    @Override
    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(final IWorkbenchWindowConfigurer configurer) {
        return new WorkbenchWindowAdvisor(configurer) {
            @Override
            public void preWindowOpen() {
                configurer.setInitialSize(new Point(1200, 800));
                configurer.setShowStatusLine(true);
                configurer.setShowPerspectiveBar(true);
                configurer.setTitle(ClientConfig.getInstance().getBundleName());
            }
        };
    }

    @Override
    public String getInitialWindowPerspectiveId() {
        return ClientConfig.getInstance().getPerspective();
    }
}
