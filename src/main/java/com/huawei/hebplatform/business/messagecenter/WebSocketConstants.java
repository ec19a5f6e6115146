/*
 * Shared keys for the WebSocket layer: close status codes, dispatcher topic names for each socket
 * event, the message table and column names, and the intent extra key for the socket URL.
 */
package com.huawei.hebplatform.business.messagecenter;

public class WebSocketConstants {
    /**
     * Standard WebSocket close status codes; disconnect closes with CLOSURE_NORMAL.
     */
    public static final int CLOSURE_NORMAL = 1000;
    public static final int CLOSURE_GOING_AWAY = 1001;
    public static final int CLOSURE_PROTOCOL_ERROR = 1002;
    public static final int CLOSURE_UNACCEPTABLE_TYPE = 1003;
    public static final int CLOSURE_ERROR_CHARSET = 1007;
    public static final int CLOSURE_POLICY_VIOLATION = 1008;
    public static final int CLOSURE_MESSAGE_OVERSIZE = 1009;
    public static final int CLOSURE_UNEXPECTED_CONDITION = 1011;

    /**
     * Topics that WebSocketManager dispatches under. The payload is null on open, the Throwable on
     * failure, the close code on closing and closed, and the parsed message or raw bytes for
     * messages.
     */
    public static final String ON_OPEN = "com.huawei.hebplatformmix.websocket.onopen";
    public static final String ON_FAILURE = "com.huawei.hebplatformmix.websocket.onfailure";
    public static final String ON_CLOSING = "com.huawei.hebplatformmix.websocket.onclosing";
    public static final String ON_CLOSED = "com.huawei.hebplatformmix.websocket.onclosed";
    public static final String ON_BYTE_STRING_MESSAGE = "com.huawei.hebplatformmix.websocket.onmessage.bytestring";
    public static final String ON_STRING_MESSAGE = "com.huawei.hebplatformmix.websocket.onmessage.string";

    public static final String DB_TABLE_NAME = "msg";
    public static final String ID_COLUMN = "msgId";
    public static final String READ_COLUMN = "isRead";
    public static final String CONTENT_COLUMN = "content";

    public static final String WS_URL = "wsUrl";
}
