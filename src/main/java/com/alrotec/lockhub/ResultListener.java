/*
 * Callback receiving an OperationResult through its single method.
 */
package com.alrotec.lockhub;

public interface ResultListener {
    void onResult(OperationResult result);
}
