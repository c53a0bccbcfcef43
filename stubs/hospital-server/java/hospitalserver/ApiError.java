// Part of the hospital server stand-in: an answer with a non-zero result code (or HTTP status).
package hospitalserver;

class ApiError extends RuntimeException {
    final int code;
    final int httpStatus;

    ApiError(int code, String message) {
        this(200, code, message);
    }

    ApiError(int httpStatus, int code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }
}
