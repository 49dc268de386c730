/*
 * Stand-in for the game's server, which verifies channel logins (protocol 440074). It listens on
 * 127.0.0.1 at the port of the manifest's botoco.sdk.server setting and answers the JSON that
 * SDKBase.executeProtocol posts. The tests and the start example start it.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GameServer {
	public static final int PORT = 8440;
	/** Game account IDs, one for each channel account. */
	private static final Map<String, Integer> userIDs = new HashMap<String, Integer>();

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				byte[] reply = answer(request).getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
		return server;
	}

	private static synchronized String answer(String body) {
		JSONObject reply = new JSONObject();
		try {
			JSONObject request = new JSONObject(body);
			String sdkUserID = request.optString("sdkuserid");
			boolean suc = "440074".equals(request.optString("protocol")) && !sdkUserID.isEmpty()
					&& !request.optString("token").isEmpty();
			reply.put("isSuc", suc);
			if (suc) {
				if (!userIDs.containsKey(sdkUserID)) {
					userIDs.put(sdkUserID, userIDs.size() + 1);
				}
				int userID = userIDs.get(sdkUserID);
				reply.put("userID", userID);
				reply.put("sdkUserID", sdkUserID);
				reply.put("username", "player" + userID);
				reply.put("sdkUsername", request.optString("sdkusername"));
				reply.put("token", UUID.randomUUID().toString());
			}
		} catch (JSONException e) {
			return "{\"isSuc\":false}";
		}
		return reply.toString();
	}
}
