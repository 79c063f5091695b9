/*
 * Asks for a user name and password in a two-column form and hands both back through getters after
 * OK is pressed. The user name passed to the constructor prefills its field, and when it is
 * non-empty, focus starts on the password field instead. Error text that is not null appears on a
 * row below the inputs.
 */
package com.alrotec.lockhub;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The user name and password asked for at the start.
 */
class LoginDialog extends BaseDialog {
    private final String error;
    private Text userNameText;
    private Text passwordText;
    private String userName;
    /**
     * Stays null unless OK is pressed; userName, by contrast, keeps its constructor value if the
     * dialog is cancelled.
     */
    private String password;

    LoginDialog(Shell parentShell, String userName, String error) {
        super(parentShell);
        this.userName = userName;
        this.error = error;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.LoginDialog_title);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        ((GridLayout) composite.getLayout()).numColumns = 2;
        new Label(composite, SWT.NONE).setText(Messages.LoginDialog_lblUserName_text);
        userNameText = new Text(composite, SWT.BORDER);
        userNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        userNameText.setText(userName);
        new Label(composite, SWT.NONE).setText(Messages.LoginDialog_lblPassword_text);
        passwordText = new Text(composite, SWT.BORDER | SWT.PASSWORD);
        // Width hint of 200 pixels with default height; unlike the user name field, it does not
        // grab extra horizontal space.
        passwordText.setLayoutData(new GridData(200, SWT.DEFAULT));
        if (error != null) {
            Label errorLabel = new Label(composite, SWT.NONE);
            // Spans both columns, so the message sits on its own row under the two inputs.
            errorLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
            errorLabel.setText(error);
        }
        (userName.length() > 0 ? passwordText : userNameText).setFocus();
        return composite;
    }

    @Override
    protected void okPressed() {
        // Read into fields before the base handling runs, so the getters still answer once the
        // dialog's widgets are gone.
        userName = userNameText.getText();
        password = passwordText.getText();
        super.okPressed();
    }

    String getUserName() {
        return userName;
    }

    String getPassword() {
        return password;
    }
}
