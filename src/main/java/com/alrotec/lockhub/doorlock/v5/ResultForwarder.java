/*
 * Queues each OperationResult on the controller's dialog display with asyncExec instead of
 * handling it inline, wrapped in a ListenerNotifyTask that also gets this forwarder.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultListener;

final class ResultForwarder implements ResultListener
{
    final Controller controller;

    ResultForwarder(Controller holder)
    {
        this.controller = holder;
    }

    @Override
    public final void onResult(OperationResult result)
    {
        controller.dialog.display.asyncExec(new ListenerNotifyTask(this, result));
    }
}
