/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package com.lx.longxin2.imcore.data.exception;

public class MyInfoServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public MyInfoServiceException(String exception){
        super(exception);
    }
}
