// Stand-in for the Bukkit API (command executor): only what the plug-in uses; a real server brings its own.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
