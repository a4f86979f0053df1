// Stand-in for the Bukkit API (command sender): only what the plug-in uses; a real server brings its own.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
