package v6;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

import okhttp3.Response;
import okhttp3.Route;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;

import okhttp3.internal.connection.StreamAllocation;

/**
 * Every member is abstract except the public static field a, which this class never assigns.
 */
public abstract class a_2 {
    public static a_2 a;

    public abstract void a(Headers.Builder builder, String line);

    public abstract void b(Headers.Builder builder, String name, String value);

    public abstract void c(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int d(Response.Builder response);

    public abstract boolean e(ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

    public abstract okhttp3.internal.connection.RealConnection h(ConnectionPool pool, okhttp3.Address address, StreamAllocation streamAllocation, Route route);

    public abstract Socket f(ConnectionPool pool, okhttp3.Address address, StreamAllocation streamAllocation);

    public abstract okhttp3.internal.connection.RouteDatabase j(ConnectionPool pool);

    public abstract void i(ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

    public abstract boolean g(okhttp3.Address a, okhttp3.Address b);
}
