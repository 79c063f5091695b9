/*
 * Paints its image stretched to fill the figure's client area instead of at its natural size.
 */
package com.alrotec.lockhub.doorlock.v8.viewer;

import org.eclipse.draw2d.AbstractBackground;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.swt.graphics.Image;

public class ScalableImageFigure extends ImageFigure
{
    public ScalableImageFigure(Image image) {
        super(image);
    }

    protected void paintFigure(Graphics graphics) {
        if (isOpaque()) graphics.fillRectangle(getBounds());

        if (getBorder() instanceof AbstractBackground)
            ((AbstractBackground)getBorder()).paintBackground(this, graphics, NO_INSETS);

        // With no image, only the fill and the border background are painted.
        if (getImage() == null) return;
        // The source is the whole image and the destination is the client area, so the aspect
        // ratio is not kept: a 40x20 image in an 80x80 area is drawn at 80x80.
        int imageWidth = getClientArea().width;
        int imageHeight = getClientArea().height;
        graphics.drawImage(getImage(),
                0, 0, getImage().getBounds().width, getImage().getBounds().height,
                getClientArea().x, getClientArea().y,
                imageWidth, imageHeight);
    }
}
