package com.alrotec.lockhub;

/**
 * The hub's answer to one request: its result code and the response message.
 */
public class OperationResult {
    /**
     * Both values are fixed at construction and stored unchecked, null included.
     */
    private final ResultCode resultCode;
    private final RpcMessage response;

    public OperationResult(ResultCode resultCode, RpcMessage response) {
        this.resultCode = resultCode;
        this.response = response;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public RpcMessage getResponse() {
        return response;
    }
}
