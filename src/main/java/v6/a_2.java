package v6;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

import net.http.a0_2;
import net.http.c0_2;
import net.http.j_2;
import net.http.k_2;
import net.http.r_2;

import x6.g_2;

/**
 * Every member is abstract except the public static field a, which this class never assigns.
 */
public abstract class a_2 {
    public static a_2 a;

    public abstract void a(r_2.a_2 builder, String line);

    public abstract void b(r_2.a_2 builder, String name, String value);

    public abstract void c(k_2 connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int d(a0_2.a_2 response);

    public abstract boolean e(j_2 pool, x6.c_2 connection);

    public abstract x6.c_2 h(j_2 pool, u6.a_2 address, g_2 streamAllocation, c0_2 route);

    public abstract Socket f(j_2 pool, u6.a_2 address, g_2 streamAllocation);

    public abstract x6.d_2 j(j_2 pool);

    public abstract void i(j_2 pool, x6.c_2 connection);

    public abstract boolean g(u6.a_2 a, u6.a_2 b);
}
