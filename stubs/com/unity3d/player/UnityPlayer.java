/*
 * Stand-in for the Unity engine's player (the engine is not part of this project): it logs each
 * message sent to the game under the tag UnityPlayer, so a run shows what the game received.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
	}
}
