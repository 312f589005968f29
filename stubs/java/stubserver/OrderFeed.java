package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * Stands in for the online-order feed com.alrovik.partner1's SocketManager listens to (a socket.io
 * server, which can't be had here): netty-socketio on this machine, speaking the Engine.IO 4 /
 * Socket.IO protocol of io.socket:socket.io-client 2.1.0. A connection joins the room of its query's
 * businessId. When the backend stand-in records a
 * customer's new order, or an order's status or time changes, the feed pushes to the room of the
 * order's business: onlineOrderCreate (the new order), alrovik_order_change_status and
 * alrovik_order_show (the changed order), and pending_count (the restaurant's counts). What the
 * program emits (alrovik_order_change_status {order_id, status, preparation}) is applied to that
 * order at the backend stand-in.
 *
 * The backend stand-in gives its businesses this feed's address as socket_url when it starts with
 * -Dorderfeed.url set. Start both alone: {@code java -cp <class path> stubserver.OrderFeed} with
 * -Dfeed.port=N (0 = a free port; default 9092) and -Dbackend.port=N.
 */
public final class OrderFeed {
    static final String NEW_ORDER = "onlineOrderCreate";
    static final String COUNT = "pending_count";
    static final String SHOW = "alrovik_order_show";
    static final String STATUS = "alrovik_order_change_status";

    private final SocketIOServer io;
    private final int port;
    private Store db;

    private OrderFeed(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addConnectListener(client -> client.joinRoom(client.getHandshakeData().getSingleUrlParam("businessId")));
        io.addEventListener(STATUS, String.class, (client, data, ack) -> {
            JsonObject change = JsonParser.parseString(data).getAsJsonObject();
            JsonObject order = db.get("orders", Store.str(change, "order_id"));
            order.addProperty("status", Store.str(change, "status"));
            if (change.has("preparation")) order.addProperty("preparation", Store.str(change, "preparation"));
            push("status", order);
        });
        io.start();
    }

    /** Starts the feed on the port (0 = a free one); attach() joins it to the backend stand-in. */
    public static OrderFeed start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        return new OrderFeed(port);
    }

    /** The address the program is given as the business's socket_url (-Dorderfeed.url). */
    public String url() {
        return "http://localhost:" + port;
    }

    /** Pushes the backend stand-in's order events from now on. */
    public void attach(BackendServer backend) {
        db = backend.store;
        backend.orderFeed = this::push;
    }

    public void stop() {
        io.stop();
    }

    /** An order event of the backend stand-in ("new", "status", "time") to the room of the order's business. */
    private void push(String event, JsonObject order) {
        String restaurant = Store.str(order, "restaurant_id");
        JsonObject business = db.find("businesses", "restaurant_id", restaurant);
        if (business == null) return;
        var room = io.getRoomOperations(Store.str(business, "id"));
        Map<?, ?> payload = BackendServer.GSON.fromJson(order, Map.class);
        if (event.equals("new")) room.sendEvent(NEW_ORDER, payload);
        else room.sendEvent(event.equals("status") ? STATUS : SHOW, payload);
        room.sendEvent(COUNT, PartnerRoutes.counts(db, restaurant));
    }

    public static void main(String[] args) throws IOException {
        OrderFeed feed = start(Integer.getInteger("feed.port", 9092));
        System.setProperty("orderfeed.url", feed.url());
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 8080));
        feed.attach(backend);
        System.out.println("Order feed stand-in at " + feed.url() + ", backend stand-in at " + backend.baseUrl());
    }
}
