/*
 * Declares hooks into OkHttp's header builder, response builder, connection specs and connection
 * pool as one abstract type. Callers reach an implementation only through the static instance
 * field, so that field must be assigned before any call or the call fails with a
 * NullPointerException.
 */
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
 * Every member is abstract except the public static field instance, which this class never assigns.
 */
public abstract class Internal {
    /**
     * Holds the one implementation callers go through; it stays null until something assigns it.
     */
    public static Internal instance;

    /**
     * Takes a whole raw header line; the overload below takes the name and value apart.
     */
    public abstract void addLenient(Headers.Builder builder, String line);

    public abstract void addLenient(Headers.Builder builder, String name, String value);

    public abstract void apply(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int code(Response.Builder response);

    public abstract boolean connectionBecameIdle(ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

    /**
     * May return null when the pool holds no connection for the address and route.
     */
    public abstract okhttp3.internal.connection.RealConnection get(ConnectionPool pool, okhttp3.Address address, StreamAllocation streamAllocation, Route route);

    public abstract Socket deduplicate(ConnectionPool pool, okhttp3.Address address, StreamAllocation streamAllocation);

    public abstract okhttp3.internal.connection.RouteDatabase routeDatabase(ConnectionPool pool);

    public abstract void put(ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

    public abstract boolean equalsNonHost(okhttp3.Address a, okhttp3.Address b);
}
