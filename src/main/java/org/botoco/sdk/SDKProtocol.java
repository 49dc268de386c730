/*
 * A request to the game server: a JSON object that carries its protocol ID under "protocol".
 */
package org.botoco.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKProtocol extends JSONObject {

	public SDKProtocol(String protocolId) throws JSONException {
		put("protocol", protocolId);
	}
}
