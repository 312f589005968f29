package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonObject;

import stubserver.BackendServer.ApiException;

/**
 * The backend stand-in's endpoints for com.rensalia (the paths of its network/ApiService.kt; JSON
 * keys are the @SerialName / field names of the models it decodes into).
 */
final class RensaliaRoutes {
    private RensaliaRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;
        // Username (or email) and password; the answer carries the token pair.
        s.open("POST", "epos/login", r -> {
            JsonObject u = db.find("users", "username", r.need("username"));
            if (u == null) u = db.find("users", "email", r.need("username"));
            if (u == null || !str(u, "password").equals(r.need("password"))) {
                throw new ApiException(400, "These credentials do not match our records.");
            }
            if (!str(u, "roles").contains(r.f("request_for") == null ? "admin" : r.f("request_for"))) {
                throw new ApiException(403, "This account can't log in here.");
            }
            s.login(r, u, "rensalia");
            JsonObject out = u.deepCopy();
            out.remove("password");
            return out;
        });
    }
}
