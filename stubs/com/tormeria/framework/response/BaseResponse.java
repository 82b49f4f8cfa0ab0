// Stand-in for the framework's response wrapper.
package com.tormeria.framework.response;

/**
 * Holds code, message and data; isSuccess accepts only code "0", which only success factories set.
 */
public class BaseResponse<T> {

    private final String code;
    private final String msg;
    private final T data;

    private BaseResponse(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> BaseResponse<T> success() {
        return success(null);
    }

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>("0", "success", data);
    }

    public static <T> BaseResponse<T> error(String msg) {
        return new BaseResponse<>("1", msg, null);
    }

    public static <T> BaseResponse<T> error(IError error, String msg) {
        return new BaseResponse<>(error.name(), msg, null);
    }

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public T getData() {
        return data;
    }
}
