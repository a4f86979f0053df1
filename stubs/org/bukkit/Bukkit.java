// Stand-in for the Bukkit API (static access to the server in standin/): only what the plug-in uses; a real server brings its own.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {

	public static Player getPlayer(String name) {
		return Server.players.get(name.toLowerCase());
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.dispatch(sender, commandLine);
	}

	public static PluginManager getPluginManager() {
		return Server.pluginManager;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory() {
			public int getSize() {
				return size;
			}

			public String getTitle() {
				return title;
			}
		};
	}
}
