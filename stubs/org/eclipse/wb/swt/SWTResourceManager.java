// Stand-in for WindowBuilder's SWTResourceManager (not served by a package registry): the two members the viewers
// call, colors and fonts made once and kept.
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Unlike WindowBuilder's class, this stub has no dispose() to free cached resources.
 */
public class SWTResourceManager {
    private static final Map colors = new HashMap();
    private static final Map fonts = new HashMap();

    public static Color getColor(int r, int g, int b) {
        RGB rgb = new RGB(r, g, b);
        Color color = (Color) colors.get(rgb);
        if (color == null) {
            color = new Color(Display.getCurrent(), rgb);
            colors.put(rgb, color);
        }
        return color;
    }

    public static Font getFont(String name, int size, int style) {
        String key = name + '|' + size + '|' + style;
        Font font = (Font) fonts.get(key);
        if (font == null) {
            font = new Font(Display.getCurrent(), new FontData(name, size, style));
            fonts.put(key, font);
        }
        return font;
    }
}
