package com.solteza.base.request;

/**
 * A failed request: the server's code and message, and its data kept as raw JSON text.
 */
public class ApiException extends Exception {
    private final int code;
    private final String result;

    public ApiException(int code, String message, String result) {
        super(message);
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    /**
     * The response's data as JSON text (a plain string stays as it is); null when there was none.
     */
    public String getResult() {
        return result;
    }
}
