// Stand-in for the Bukkit API (a player chats): only what the plug-in uses; a real server brings its own.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {

	public PlayerChatEvent(Player player) {
		super(player);
	}
}
