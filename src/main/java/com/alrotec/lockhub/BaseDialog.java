package com.alrotec.lockhub;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialogs of the program.
 */
public class BaseDialog extends Dialog {

    /**
     * The parent shell is handed to JFace, which accepts null for a dialog without a parent.
     */
    public BaseDialog(Shell parentShell) {
        super(parentShell);
    }
}
