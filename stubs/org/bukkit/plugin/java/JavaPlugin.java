// Stand-in for the Bukkit API (plugin base class; its commands are the server's): only what the plug-in uses; a real server brings its own.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import standin.Server;

public abstract class JavaPlugin implements Plugin {

	public PluginCommand getCommand(String name) {
		return Server.commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}
}
