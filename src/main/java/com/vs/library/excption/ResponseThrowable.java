package com.vs.library.excption;

/**
 * The one error type that reaches the presenters' error handlers (see RxAdapter).
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
