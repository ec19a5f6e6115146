// Stands in for the app's back-end servers (CRM, exam service, open platform, HB platform, BI/BES,
// SOAP services, attachment and upgrade servers): one plain HTTP server on 127.0.0.1:18640 that
// config.properties points every URL at. It decodes each channel's envelope (Wire), hands the
// request to the handler registered for its operation and wraps the handler's answer in the
// channel's envelope; data comes from the seeded in-memory Store. Started in-process by the start
// launcher and by tests: StandInServer.start() (idempotent).
//
// HOW TO ADD A REQUEST TYPE (one class per area, plus one line in Areas.LIST):
//
//   public class LoginArea implements StandInServer.Area {
//       public void register(StandInServer.Registry r) {
//           Store.seed("operators", Store.row("operid", "oper01", "password", "123456"));
//           r.on("checkoperator", call -> {                   // the opcode the app sends
//               JsonObject oper = Store.find("operators", "operid", call.str("tagset.operid"));
//               if (oper == null) throw new StandInServer.Fail("1001", "工号不存在");
//               return Store.row("tagset", Store.row("opername", oper.get("name")));
//           });
//           r.onPath("/web/page", ex -> StandInServer.reply(ex, 200, "text/html", "<html/>"));
//       }
//   }
//
// The operation is: CRM and exam service (sd_url) request_head.process_code (the request class's
// simple name lower-cased, without a trailing "req"); open platform the method (last part of the
// "url" member); HB header.method; BI-JSON header.cmd; BI and BES the last part of the URL path;
// ESOP JSON request_header.bipcode; Dubbo interfaceID; SOAP the process_code SOAP header, else the method. A handler returns the answer body (a
// JsonObject or any object Gson can write), which the channel wraps with its success code; it
// throws Fail(code, message) to answer an error. An operation nobody registered is answered with
// the error code 9999; a request whose header carries a token the Store marks "expired" gets
// T9998 (config tokentimeout), one marked "invalid" T9999 (tokeninvalid). onPath handlers answer raw
// HTTP (uploads, downloads, descriptors, form posts) and take precedence over the envelopes.
package stubs.server;

import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final int PORT = 18640;

    private static final String OWNER = "stubs.server.StandInServer.started";

    private static HttpServer server;
    private static boolean started;

    /** Registers request types. */
    public interface Area {
        void register(Registry registry);
    }

    /** Answers one decoded request with the body of the answer. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Answers a raw HTTP exchange (must send the response itself, e.g. with reply()). */
    public interface PathHandler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** An error answer: the channel's envelope carries the code and message. */
    public static class Fail extends Exception {
        public final String code;
        /** Fields the error answer carries besides code and message (e.g. "ip", which goes into retinfo). */
        public final JsonObject body = new JsonObject();

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class Registry {
        final Map<String, Handler> ops = new ConcurrentHashMap<String, Handler>();
        final Map<String, PathHandler> paths = new TreeMap<String, PathHandler>((a, b) ->
                a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));

        /** Handles the operation (case-insensitive) on whatever channel it comes. */
        public void on(String op, Handler handler) {
            ops.put(op.toLowerCase(), handler);
        }

        /** Handles every request whose path starts with the prefix. */
        public void onPath(String pathPrefix, PathHandler handler) {
            synchronized (paths) {
                paths.put(pathPrefix, handler);
            }
        }
    }

    static final Registry REGISTRY = new Registry();

    private StandInServer() {
    }

    /** Starts the server once; later calls (also from another class loader) do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        for (String name : Areas.LIST) {
            try {
                ((Area) Class.forName(name).getDeclaredConstructor().newInstance()).register(REGISTRY);
            } catch (ClassNotFoundException e) {
                System.err.println("StandInServer: no area " + name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The port stays bound for the life of the JVM; a second class loader (another Robolectric
        // sandbox) in the same JVM finds it marked in a system property and uses that server. When
        // another process holds the port, wait for it to be released.
        for (long deadline = System.currentTimeMillis() + 120000; ; ) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
                break;
            } catch (BindException e) {
                if (System.getProperty(OWNER) != null) {
                    started = true;
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("port " + PORT + " is held by another process", e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServer::dispatch);
        server.start();
        System.setProperty(OWNER, "started");
        started = true;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            PathHandler raw = null;
            synchronized (REGISTRY.paths) {
                for (Map.Entry<String, PathHandler> e : REGISTRY.paths.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        raw = e.getValue();
                        break;
                    }
                }
            }
            if (raw != null) {
                raw.handle(ex);
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Wire.Decoded req = Wire.decode(path, text);
            if (req == null) {
                reply(ex, 404, "text/plain", "unknown request " + path);
                return;
            }
            reply(ex, 200, req.contentType(), req.answer(answer(req.call)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** The handler's result, or a Fail for a stale token, a handler error or an unknown operation. */
    private static Object answer(Call call) {
        String tokenState = Wire.tokenState(call.head);
        if ("expired".equals(tokenState)) {
            return new Fail("T9998", "登录已超时，请重新登录");
        }
        if ("invalid".equals(tokenState)) {
            return new Fail("T9999", "登录凭证无效，请重新登录");
        }
        Handler handler = REGISTRY.ops.get(call.op == null ? "" : call.op.toLowerCase());
        if (handler == null) {
            return new Fail("9999", "未知的请求：" + call.op);
        }
        try {
            return handler.handle(call);
        } catch (Fail f) {
            return f;
        } catch (Exception e) {
            e.printStackTrace();
            return new Fail("9999", "服务器内部错误：" + e);
        }
    }

    /** The SMS gateway: sends the text to the number (printed, and kept in the outbox table "sms" that the phone reads). */
    public static void sms(String to, String text) {
        Store.insert("sms", Store.row("to", to, "text", text));
        System.out.println("stand-in SMS to " + to + ": " + text);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void reply(HttpExchange ex, int status, String contentType, String body) throws IOException {
        reply(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void reply(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
