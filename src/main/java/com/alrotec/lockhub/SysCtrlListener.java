/*
 * Single-method callback that is handed a SysCtrlRequest once its processing is done.
 */
package com.alrotec.lockhub;

public interface SysCtrlListener {
    void sysCtrlDone(SysCtrlRequest request);
}
