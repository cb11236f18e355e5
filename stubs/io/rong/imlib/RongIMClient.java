// Stand-in for the RongCloud IM SDK, which no registry here serves: it connects to nothing. A token
// names the app key it was issued under and its user ("appKey;userId;..." as the server stand-in
// issues it); connect succeeds on a token of the app key the client was started with, as that user,
// and fails on any other as an incorrect token. Each token asked to connect with is kept for a test
// to read.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    static final List<String> connectTokens = new ArrayList<>();
    private static RCLogInfoListener logListener;
    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        synchronized (connectTokens) { connectTokens.add(token); }
        String[] parts = token == null ? new String[0] : token.split(";");
        boolean issued = parts.length == 3 && parts[0].equals(RongCoreClient.getAppKey());
        status = issued ? ConnectionStatusListener.ConnectionStatus.CONNECTED : ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        if (logListener != null) logListener.onRCLogInfoOccurred("connect: " + status);
        if (callback != null && issued) callback.onSuccess(parts[1]);
        if (callback != null && !issued) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
        return INSTANCE;
    }

    public static void setRCLogInfoListener(RCLogInfoListener listener) { logListener = listener; }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() { status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED; }
    public void logout() { status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED; }

    /** The tokens the app tried to connect with, for a test to read. */
    public static List<String> getConnectTokens() { synchronized (connectTokens) { return new ArrayList<>(connectTokens); } }

    public interface RCLogInfoListener {
        void onRCLogInfoOccurred(String log);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus { NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SIGN_OUT, SUSPEND, TIMEOUT }
    }

    public enum ConnectionErrorCode { RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT, UNKNOWN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);
        public abstract void onError(ConnectionErrorCode errorCode);
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }
}
