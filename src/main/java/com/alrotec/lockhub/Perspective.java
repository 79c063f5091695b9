package com.alrotec.lockhub;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;

/**
 * The perspective of a product family, com.alrotec.lockhub.X.perspective, shows its main view com.alrotec.lockhub.X.mainview.
 */
public class Perspective implements IPerspectiveFactory {

    @Override
    public void createInitialLayout(IPageLayout layout) {
        String view = layout.getDescriptor().getId().replace(".perspective", ".mainview");
        layout.setEditorAreaVisible(false);
        if (PlatformUI.getWorkbench().getViewRegistry().find(view) != null) {
            layout.addStandaloneView(view, false, IPageLayout.LEFT, 1.0f, layout.getEditorArea());
        }
    }
}
