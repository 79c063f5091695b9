/*
 * Paints the usual opaque fill and border background, then stretches the whole image to fill the
 * client area instead of drawing it at its natural size; the canvas uses it as a backdrop.
 */
package com.alrotec.lockhub.cabinetlock.v8.viewer;

import org.eclipse.draw2d.AbstractBackground;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.swt.graphics.Image;

/**
 * Image figure that stretches its image over the whole client area.
 */
public class ScalableImageFigure extends ImageFigure {

    public ScalableImageFigure(Image bkGnd) {
        super(bkGnd);
    }

    protected void paintFigure(Graphics graphics) {
        if (isOpaque())
            graphics.fillRectangle(getBounds());
        if (getBorder() instanceof AbstractBackground)
            ((AbstractBackground) getBorder()).paintBackground(this, graphics, NO_INSETS);
        if (getImage() == null)
            return;
        
        final int w = getClientArea().width;
        final int h = getClientArea().height;
        
        // Source and target sizes differ: a 200x100 image in an 800x400 area is drawn four times
        // larger.
        graphics.drawImage(
                getImage(), 
                0, 0, 
                getImage().getBounds().width, getImage().getBounds().height, 
                getClientArea().x, getClientArea().y, w, h);
    }
}
