/*
 * Builds a perspective's initial layout around a single view whose id is derived from the
 * perspective id, with the editor area hidden.
 */
package com.alrotec.lockhub;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * The perspective of a product family, com.alrotec.lockhub.X.perspective, shows its main view com.alrotec.lockhub.X.mainview.
 */
public class Perspective implements IPerspectiveFactory {

    @Override
    public void createInitialLayout(IPageLayout layout) {
        // replace changes every occurrence of ".perspective" in the id, not only a suffix.
        String view = layout.getDescriptor().getId().replace(".perspective", ".mainview");
        layout.setEditorAreaVisible(false);
        // The view is added without a title only when some view extension declares that id, so
        // otherwise the page stays empty.
        for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.views")) {
            if (view.equals(e.getAttribute("id"))) {
                layout.addStandaloneView(view, false, IPageLayout.LEFT, 1.0f, layout.getEditorArea());
            }
        }
    }
}
