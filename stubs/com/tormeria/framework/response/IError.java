// Stand-in for the framework's error codes.
package com.tormeria.framework.response;

public enum IError {
    DATA_ERROR
}
