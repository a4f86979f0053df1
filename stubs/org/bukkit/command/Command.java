// Stand-in for the Bukkit API (command): only what the plug-in uses; a real server brings its own.
package org.bukkit.command;

public abstract class Command {
}
